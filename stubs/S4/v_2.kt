// Stand-in for S4.v_2: the R8 name of kotlinx.coroutines.CoroutineDispatcher (the type its context key
// safe-casts to).
package S4

typealias v_2 = kotlinx.coroutines.CoroutineDispatcher
