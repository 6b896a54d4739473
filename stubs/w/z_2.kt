// Stand-in for w.z_2: the R8 name of androidx.compose.foundation.layout.ColumnScope.
package w

typealias z_2 = androidx.compose.foundation.layout.ColumnScope
