// Stand-in for R.W_2 (androidx.compose.runtime.MutableState) as this package's code names it: without a type
// argument, so MutableState<*>.
package app.earnings

internal typealias W_2 = androidx.compose.runtime.MutableState<*>
