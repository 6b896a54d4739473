// Stand-in for z0.F_2: the R8 name of androidx.compose.ui.layout.MeasurePolicy.
package z0

typealias F_2 = androidx.compose.ui.layout.MeasurePolicy
