// Stand-in for V4.h_2: the R8 name of kotlinx.coroutines.flow.Flow.
package V4

typealias h_2 = kotlinx.coroutines.flow.Flow<*>
