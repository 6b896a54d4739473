// Stand-in for draw.DrawCanvas: Compose's EmptyCanvas under an R8-placed name: the placeholder canvas of a draw
// scope not yet bound to a real one; every draw throws.
package draw

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import graphics.Canvas
import paint.PaintWrapper

class DrawCanvas : Canvas {
    override fun drawLine(start: Long, end: Long, paint: PaintWrapper) = throw UnsupportedOperationException()

    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: PaintWrapper) = throw UnsupportedOperationException()

    override fun drawArc(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, paint: PaintWrapper) =
        throw UnsupportedOperationException()

    override fun drawPath(path: Path, paint: PaintWrapper) = throw UnsupportedOperationException()

    override fun drawImageRect(image: ImageBitmap, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, paint: PaintWrapper) =
        throw UnsupportedOperationException()

    override fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, rx: Float, ry: Float, paint: PaintWrapper) =
        throw UnsupportedOperationException()

    override fun drawCircle(radius: Float, center: Long, paint: PaintWrapper) = throw UnsupportedOperationException()
}
