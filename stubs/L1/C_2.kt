// Stand-in for L1.C_2: the R8 name of androidx.navigation.NavGraphBuilder.
package L1

typealias C_2 = androidx.navigation.NavGraphBuilder
