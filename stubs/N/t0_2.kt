// Stand-in for N.t0_2: the R8 name of androidx.compose.material3.ColorScheme.
package N

typealias t0_2 = androidx.compose.material3.ColorScheme
