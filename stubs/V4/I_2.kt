// Stand-in for V4.I_2: the R8 name of kotlinx.coroutines.flow.MutableSharedFlow.
package V4

typealias I_2<T> = kotlinx.coroutines.flow.MutableSharedFlow<T>
