// Stand-in for W0.j_2: the R8 name of Compose's androidx.compose.ui.unit.IntSize.
package W0

typealias j_2 = androidx.compose.ui.unit.IntSize
