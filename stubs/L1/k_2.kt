// Stand-in for L1.k_2: the R8 name of androidx.navigation.NavBackStackEntry.
package L1

typealias k_2 = androidx.navigation.NavBackStackEntry
