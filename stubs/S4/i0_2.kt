// Stand-in for S4.i0_2: the R8 name of kotlinx.coroutines.CancellableContinuation.
package S4

typealias i0_2 = kotlinx.coroutines.CancellableContinuation<*>
