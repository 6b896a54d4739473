// Stand-in for G4.c_2: the R8 name of kotlin.jvm.functions.Function1.
package G4

typealias c_2 = (Any?) -> Any?
