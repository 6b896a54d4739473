package app.color

import java.util.function.DoubleFunction

/**
 * An RGB colour space as the connector and curve mappers read it: its white point, its matrices to and from XYZ
 * (column-major 3x3), its raw and bounded transfer curves, its component range and its id.
 */
class ColorSpaceRgb(
    val id: Int,
    val whitePoint: WhitePoint,
    val toXyz: FloatArray,
    val fromXyz: FloatArray,
    val rawDecodeCurve: DoubleFunction<Double>,
    val rawEncodeCurve: DoubleFunction<Double>,
    val minValue: Double,
    val maxValue: Double,
) {
    val decodeCurve: DoubleFunction<Double> = DoubleFunction { ToneCurveMapper(this, 0).invoke(it) as Double }
    val encodeCurve: DoubleFunction<Double> = DoubleFunction { ToneCurveMapper(this, 1).invoke(it) as Double }
}
