// Stand-in for k1.f_2: an R8-merged class; p(element) is Kotlin's listOf(element).
package k1

object f_2 {
    @JvmStatic
    fun p(element: Any?): List<*> = listOf(element)
}
