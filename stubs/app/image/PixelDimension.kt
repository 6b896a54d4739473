// Stand-in for app.image.PixelDimension: the R8-placed name of Coil's coil.size.Dimension.Pixels.
package app.image

typealias PixelDimension = coil.size.Dimension.Pixels
