// Stand-in for y2.t_2: the R8 name of Coil's SubcomposeAsyncImageScope (its painter is read as b, see
// CoilR8Members in callers).
package y2

typealias t_2 = coil.compose.SubcomposeAsyncImageScope
