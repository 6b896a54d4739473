// Stand-in for W0.k_2: the R8 name of Compose's androidx.compose.ui.unit.LayoutDirection.
package W0

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
