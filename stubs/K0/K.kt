// Stand-in for K0.K: the R8 name of androidx.compose.ui.text.TextStyle.
package K0

typealias K = androidx.compose.ui.text.TextStyle
