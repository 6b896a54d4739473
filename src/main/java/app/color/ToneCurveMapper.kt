package app.color

import app.math.clamp
import kotlin.jvm.internal.Lambda

/**
 * Applies one of [mRgb]'s raw curves, bounded by its min and max values:
 * variant 0 bounds the input of the decode curve, any other variant bounds
 * the output of the encode curve.
 */
class ToneCurveMapper(
    val mRgb: ColorSpaceRgb,
    val mVariant: Int
) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // Any variant other than 0 takes the encode path. p1 must be a Number, or the cast throws
        // ClassCastException.
        return when (mVariant) {
            0 -> {
                val x = (p1 as Number).toDouble()
                mRgb.rawDecodeCurve.apply(clamp(x, mRgb.minValue, mRgb.maxValue))
            }
            else -> {
                val x = (p1 as Number).toDouble()
                clamp(
                    mRgb.rawEncodeCurve.apply(x),
                    mRgb.minValue,
                    mRgb.maxValue
                )
            }
        }
    }

}
