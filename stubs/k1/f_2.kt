// Stand-in for k1.f_2: R8's kotlin.collections listOf(element).
package k1

object f_2 {
    @JvmStatic fun p(element: Any?): List<Any?> = listOf(element)
}
