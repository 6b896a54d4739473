// Stand-in for z0.G_2: the R8 name of androidx.compose.ui.layout.MeasureResult.
package z0

typealias G_2 = androidx.compose.ui.layout.MeasureResult
