// Stand-in for d0.q_2: the R8 name of androidx.compose.ui.Modifier.
package d0

typealias q_2 = androidx.compose.ui.Modifier
