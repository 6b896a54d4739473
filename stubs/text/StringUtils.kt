// Stand-in for text.StringUtils, an obfuscated name of the Kotlin standard library's string
// helpers (kotlin.text); hands on to kotlin.text.trim.
package text

object StringUtils {
    @JvmStatic
    fun trim(s: CharSequence): CharSequence = s.trim()
}
