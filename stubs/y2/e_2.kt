// Stand-in for y2.e_2: the R8 name of Coil's AsyncImagePainter.State.Empty.
package y2

typealias e_2 = coil.compose.AsyncImagePainter.State.Empty
