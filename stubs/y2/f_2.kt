// Stand-in for y2.f_2: the R8 name of Coil's coil.compose.AsyncImagePainter.State (the painter's load state).
package y2

typealias f_2 = coil.compose.AsyncImagePainter.State
