// Stand-in for L1.F_2: the R8 name of the app's NavHostController, which is nav.NavController.
package L1

typealias F_2 = nav.NavController
