package app.graphics

import android.util.Half
import app.color.ColorSpaceRgb

/*
 * A colour packed in a Long: three half-float components in bits 63-16, a 10-bit alpha in bits 15-6 and the colour
 * space id in bits 5-0.
 */

fun Long.extractX(): Float = Half.toFloat((this ushr 48).toInt().toShort())

fun Long.extractY(): Float = Half.toFloat((this ushr 32).toInt().toShort())

fun Long.extractZ(): Float = Half.toFloat((this ushr 16).toInt().toShort())

fun Long.extractA(): Float = ((this ushr 6) and 0x3ff).toFloat() / 1023f

fun pack(x: Float, y: Float, z: Float, a: Float, space: ColorSpaceRgb): Long =
    ((Half.toHalf(x).toLong() and 0xffff) shl 48) or
        ((Half.toHalf(y).toLong() and 0xffff) shl 32) or
        ((Half.toHalf(z).toLong() and 0xffff) shl 16) or
        ((a.coerceIn(0f, 1f) * 1023f + 0.5f).toLong() shl 6) or
        (space.id.toLong() and 0x3f)
