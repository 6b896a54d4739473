// Stand-in for N.B1: the R8 name of androidx.compose.material3.DatePickerState.
package N

typealias B1 = androidx.compose.material3.DatePickerState
