// Stand-in for G4.a_2: the R8 name of kotlin.jvm.functions.Function0.
package G4

typealias a_2 = () -> Any?
