// Stand-in for O1.a_2: an R8-merged class; i(a, b, c) = the three values joined into one string (R8's outlined
// StringBuilder append chain).
package O1

object a_2 {
    @JvmStatic
    fun i(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
}
