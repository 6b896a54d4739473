// Stand-in for app.imagerequest.PainterState: R8's Coil AsyncImagePainter.State.
package app.imagerequest

typealias PainterState = coil.compose.AsyncImagePainter.State
