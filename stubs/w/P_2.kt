// Stand-in for w.P_2: the R8 name of androidx.compose.foundation.layout.PaddingValues.
package w

typealias P_2 = androidx.compose.foundation.layout.PaddingValues
