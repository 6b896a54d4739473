// Stand-in for z0.P_2: the R8 name of Compose's androidx.compose.ui.layout.Placeable.
package z0

typealias P_2 = androidx.compose.ui.layout.Placeable
