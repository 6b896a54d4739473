/*
 * Converts packed colors from one RGB color space to another. Each channel is decoded with the
 * source's curve, mixed by one 3x3 matrix built at construction, then encoded with the
 * destination's curve and packed with the original alpha. The matrix chains source-to-XYZ with
 * XYZ-to-destination; when the white points differ, each side not already at D50 is first adapted
 * to D50 through the standard adaptation matrix.
 */
package app.color

import app.graphics.extractA
import app.graphics.extractX
import app.graphics.extractY
import app.graphics.extractZ
import app.graphics.pack

class ColorConnector(val source: ColorSpaceRgb, val destination: ColorSpaceRgb, intent: Int) :
    ColorTransform(
        destination, source, destination
        , null
    ) {
    /**
     * Stored column-major: transform reads entries 0, 3 and 6 as the weights for its first output
     * channel.
     */
    val matrix = run {
        var srcXYZ = source.toXyz
        var dstXYZ = destination.fromXyz
        var srcWhitePoint = source.whitePoint
        var dstWhitePoint = destination.whitePoint
        // Matching white points skip adaptation and fall through to the plain chain at the end.
        if (!isSameWhitePoint(srcWhitePoint, dstWhitePoint)) {
            val srcResult = srcWhitePoint.toXyz()
            val dstResult = dstWhitePoint.toXyz()
            val transform = Adaptation.Standard.matrix
            if (!isSameWhitePoint(srcWhitePoint, D50)) {
                val d50 = D50Xyz
                // adapt receives a copy of the first three values of D50Xyz rather than the shared
                // array itself.
                val srcAdaptation = adapt(transform, srcResult, d50.copyOf(3))
                srcXYZ = multiply(srcAdaptation, srcXYZ)
            }
            if (!isSameWhitePoint(dstWhitePoint, D50)) {
                val d50 = D50Xyz
                val dstAdaptation = adapt(transform, dstResult, d50.copyOf(3))
                // The adapted toXyz is inverted to get the D50-to-destination direction.
                dstXYZ = invert(multiply(dstAdaptation, destination.toXyz))
            }
            // Intent 3 also scales by the ratio of the source and destination white points
            if (intent == 3) {
                val input = floatArrayOf(
                    srcResult[0] / dstResult[0],
                    srcResult[1] / dstResult[1],
                    srcResult[2] / dstResult[2]
                )
                val transformed = transformVector(input, srcXYZ)
                multiply(dstXYZ, transformed)
            } else {
                multiply(dstXYZ, srcXYZ)
            }
        } else {
            multiply(dstXYZ, srcXYZ)
        }
    }

 override fun transform(v: Long): Long {
        val x = v.extractX()
        val y = v.extractY()
        val z = v.extractZ()
        // Alpha is not decoded or mixed; it goes unchanged to pack.
        val a = v.extractA()

        val oX = source.decodeCurve.apply(x.toDouble()).toFloat()
        val oY = source.decodeCurve.apply(y.toDouble()).toFloat()
        val oZ = source.decodeCurve.apply(z.toDouble()).toFloat()

        val destX = matrix[0]*oX + matrix[3]*oY + matrix[6]*oZ
        val destY = matrix[1]*oX + matrix[4]*oY + matrix[7]*oZ
        val destZ = matrix[2]*oX + matrix[5]*oY + matrix[8]*oZ

        return pack(destination.encodeCurve.apply(destX.toDouble()).toFloat(),
          destination.encodeCurve.apply(destY.toDouble()).toFloat(),
          destination.encodeCurve.apply(destZ.toDouble()).toFloat(), a, destination)
    }
}
