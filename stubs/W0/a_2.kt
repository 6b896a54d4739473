// Stand-in for W0.a_2: the R8 name of Compose's androidx.compose.ui.unit.Constraints.
package W0

typealias a_2 = androidx.compose.ui.unit.Constraints
