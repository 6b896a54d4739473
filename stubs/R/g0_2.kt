// Stand-in for R.g0_2: the R8 name of androidx.compose.runtime.CompositionLocalMap.
package R

typealias g0_2 = androidx.compose.runtime.CompositionLocalMap
