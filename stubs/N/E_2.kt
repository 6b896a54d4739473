// Stand-in for N.E_2: the R8 name of androidx.compose.material3.ButtonColors.
package N

typealias E_2 = androidx.compose.material3.ButtonColors
