// Stand-in for app.image.ImageDimension: the R8-placed name of Coil's coil.size.Dimension; Undefined hands on to
// Dimension.Undefined.
package app.image

object ImageDimension {
    val Undefined: coil.size.Dimension = coil.size.Dimension.Undefined
}
