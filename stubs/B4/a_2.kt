// Stand-in for B4.a_2: R8 name of the Kotlin runtime's reflective addSuppressed for old platforms;
// a = Throwable.addSuppressed.
package B4

import java.lang.reflect.Method

object a_2 {
    @JvmField
    val a: Method? = Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
}
