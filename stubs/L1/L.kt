// Stand-in for L1.L: the R8 name of androidx.navigation.NavType.
package L1

typealias L = androidx.navigation.NavType<*>
