// Stand-in for N.U3_2: the R8 name of androidx.compose.material3.SelectableChipColors.
package N

typealias U3_2 = androidx.compose.material3.SelectableChipColors
