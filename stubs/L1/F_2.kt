// Stand-in for L1.F_2: the R8 name of androidx.navigation.NavHostController.
package L1

typealias F_2 = androidx.navigation.NavHostController
