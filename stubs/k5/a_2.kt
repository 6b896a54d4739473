// Stand-in for k5.a_2: R8's KeyEventType functions on the raw type value; s(first, second) = equals.
package k5

object a_2 {
    @JvmStatic
    fun s(first: Int, second: Int): Boolean = first == second
}
