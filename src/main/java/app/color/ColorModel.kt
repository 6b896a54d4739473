package app.color

/**
 * The colour model of a colour space (RGB, XYZ, Lab, CMYK): Compose's own.
 */
typealias ColorModel = androidx.compose.ui.graphics.colorspace.ColorModel
