// Stand-in for G4.f_2: the R8 name of kotlin.jvm.functions.Function3.
package G4

typealias f_2 = (Any?, Any?, Any?) -> Any?
