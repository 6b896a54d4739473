// Stand-in for N.T4_2 (and N.Typography): the R8 name of androidx.compose.material3.Typography.
package N

typealias T4_2 = androidx.compose.material3.Typography
