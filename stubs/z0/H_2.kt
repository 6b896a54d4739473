// Stand-in for z0.H_2: the R8 name of androidx.compose.ui.layout.MeasureScope.
package z0

typealias H_2 = androidx.compose.ui.layout.MeasureScope
