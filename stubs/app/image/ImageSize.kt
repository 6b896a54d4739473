// Stand-in for app.image.ImageSize: the R8-placed name of Coil's coil.size.Size.
package app.image

typealias ImageSize = coil.size.Size
