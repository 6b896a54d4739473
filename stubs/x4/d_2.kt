// Stand-in for x4.d_2: the R8 name of kotlin.coroutines.Continuation (any value type).
package x4

typealias d_2 = kotlin.coroutines.Continuation<*>
