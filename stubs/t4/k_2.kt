// Stand-in for t4.k_2: the R8 name of kotlin.Pair (fields b = first, c = second; see PairR8Members in callers).
package t4

typealias k_2 = kotlin.Pair<Any?, Any?>
