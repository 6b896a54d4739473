// Stand-in for W0.i_2: the R8 name of Compose's androidx.compose.ui.unit.IntRect.
package W0

typealias i_2 = androidx.compose.ui.unit.IntRect
