// Stand-in for S4.z_2: the R8 name of kotlinx.coroutines.CoroutineScope.
package S4

typealias z_2 = kotlinx.coroutines.CoroutineScope
