// Stand-in for G4.f_2: the R8 name of kotlin.jvm.functions.Function3.
package G4

typealias f_2<P1, P2, P3, R> = (P1, P2, P3) -> R
