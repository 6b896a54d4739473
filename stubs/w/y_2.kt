// Stand-in for w.y_2: the R8 name of androidx.compose.ui.layout.MeasurePolicy.
package w

typealias y_2 = androidx.compose.ui.layout.MeasurePolicy
