package app.compose.focus

/**
 * Both kind values run the same check against the direction fixed at construction.
 */
class FocusPredicateFunction(
    @JvmField val direction: i0.b_2,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.m_2(1), (Any?) -> Any? {
    // A missing answer counts as true
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> i0.d_2.B(p1 as i0.r_2, direction.a) ?: true
        else -> i0.d_2.B(p1 as i0.r_2, direction.a) ?: true
    }
}
