// Stand-in for L1.k_2: the R8 name of androidx.navigation.NavBackStackEntry (its b() is arguments: see the
// per-package NavR8Members.kt).
package L1

typealias k_2 = androidx.navigation.NavBackStackEntry
