// Stand-in for N4.b_2: the R8 name of kotlin.reflect.KCallable.
package N4

typealias b_2 = kotlin.reflect.KCallable<*>
