// Stand-in for P4.n_2: the R8-merged kotlin.text StringsKt members InitialsAvatar calls
// (C0 = trim, g0 = isBlank, q0 = the split limit check, a0 = first).
package P4

object n_2 {
    @JvmStatic fun C0(text: CharSequence): CharSequence = text.trim()
    @JvmStatic fun g0(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic fun q0(limit: Int) = require(limit >= 0) { "Limit must be non-negative, but was $limit" }
    @JvmStatic fun a0(text: CharSequence): Char = text.first()
}
