// Stand-in for R.W_2: the R8 name of androidx.compose.runtime.MutableState.
package R

typealias W_2<T> = androidx.compose.runtime.MutableState<T>
