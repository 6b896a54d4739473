// Stand-in for w.X_2: the R8 name of androidx.compose.foundation.layout.RowScope (RowScopeInstance).
package w

typealias X_2 = androidx.compose.foundation.layout.RowScope
