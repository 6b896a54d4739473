package app.math

/**
 * Bounds a transfer-curve value to the colour space's [min]..[max] range, as the curve wrappers use it.
 */
fun clamp(x: Double, min: Double, max: Double): Double = x.coerceIn(min, max)
