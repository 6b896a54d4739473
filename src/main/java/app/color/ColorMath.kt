package app.color

import kotlin.math.abs

/**
 * A white point by its xy chromaticity.
 */
class WhitePoint(val x: Float, val y: Float) {
    /** The white point in XYZ with Y = 1. */
    fun toXyz(): FloatArray = floatArrayOf(x / y, 1f, (1f - x - y) / y)
}

/** Chromatic adaptation transforms (column-major 3x3). */
enum class Adaptation(val matrix: FloatArray) {
    /** Bradford. */
    Standard(floatArrayOf(0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f)),
}

/** The D50 standard illuminant. */
val D50 = WhitePoint(0.34567f, 0.35850f)

/** D50 in XYZ. */
val D50Xyz = floatArrayOf(0.964212f, 1.0f, 0.825188f)

fun isSameWhitePoint(a: WhitePoint, b: WhitePoint): Boolean =
    a === b || (abs(a.x - b.x) < 1e-3f && abs(a.y - b.y) < 1e-3f)

/** lhs x rhs for column-major 3x3 matrices. */
fun multiply(lhs: FloatArray, rhs: FloatArray): FloatArray {
    val r = FloatArray(9)
    for (col in 0 until 3) {
        for (row in 0 until 3) {
            r[col * 3 + row] = lhs[row] * rhs[col * 3] + lhs[3 + row] * rhs[col * 3 + 1] + lhs[6 + row] * rhs[col * 3 + 2]
        }
    }
    return r
}

/** diag(vector) x matrix. */
fun transformVector(vector: FloatArray, matrix: FloatArray): FloatArray =
    FloatArray(9) { vector[it % 3] * matrix[it] }

/** The inverse of a column-major 3x3 matrix. */
fun invert(m: FloatArray): FloatArray {
    val a = m[0]; val b = m[3]; val c = m[6]
    val d = m[1]; val e = m[4]; val f = m[7]
    val g = m[2]; val h = m[5]; val i = m[8]
    val ca = e * i - f * h
    val cb = f * g - d * i
    val cc = d * h - e * g
    val det = a * ca + b * cb + c * cc
    return floatArrayOf(
        ca / det, cb / det, cc / det,
        (c * h - b * i) / det, (a * i - c * g) / det, (b * g - a * h) / det,
        (b * f - c * e) / det, (c * d - a * f) / det, (a * e - b * d) / det,
    )
}

/** The matrix adapting XYZ from [srcWhitePoint] to [dstWhitePoint] (both XYZ) through [matrix]. */
fun adapt(matrix: FloatArray, srcWhitePoint: FloatArray, dstWhitePoint: FloatArray): FloatArray {
    val src = multiplyVector(matrix, srcWhitePoint)
    val dst = multiplyVector(matrix, dstWhitePoint)
    val lms = floatArrayOf(dst[0] / src[0], dst[1] / src[1], dst[2] / src[2])
    return multiply(invert(matrix), transformVector(lms, matrix))
}

private fun multiplyVector(m: FloatArray, v: FloatArray): FloatArray = floatArrayOf(
    m[0] * v[0] + m[3] * v[1] + m[6] * v[2],
    m[1] * v[0] + m[4] * v[1] + m[7] * v[2],
    m[2] * v[0] + m[5] * v[1] + m[8] * v[2],
)
