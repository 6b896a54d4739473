// Stand-in for G4.h_2: the R8 name of kotlin.jvm.functions.Function5.
package G4

typealias h_2 = (Any?, Any?, Any?, Any?, Any?) -> Any?
