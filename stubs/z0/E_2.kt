// Stand-in for z0.E_2: the R8 name of androidx.compose.ui.layout.Measurable.
package z0

typealias E_2 = androidx.compose.ui.layout.Measurable
