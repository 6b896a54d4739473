// Stand-in for W0.e_2: the R8 name of Compose's androidx.compose.ui.unit.Dp.
package W0

typealias e_2 = androidx.compose.ui.unit.Dp
