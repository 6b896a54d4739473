// Stand-in for W0.f_2: the R8 name of Compose's androidx.compose.ui.unit.DpOffset.
package W0

typealias f_2 = androidx.compose.ui.unit.DpOffset
