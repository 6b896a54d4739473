package app.color

/**
 * Converts packed colours from one colour space to another; the base conversion keeps the value, and
 * ColorConnector overrides it for RGB to RGB.
 */
open class ColorTransform(
    val space: ColorSpaceRgb,
    sourceSpace: ColorSpaceRgb,
    destinationSpace: ColorSpaceRgb,
    val transform: FloatArray?,
) {
    open fun transform(v: Long): Long = v
}
