// Stand-in for L1.P_2: the R8 name of androidx.navigation.Navigator.
package L1

typealias P_2 = androidx.navigation.Navigator<*>
