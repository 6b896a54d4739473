// Stand-in for graphics.Canvas: Compose's graphics Canvas as the copied draw scope calls it (R8-placed name,
// packed-long geometry, paint.PaintWrapper paints).
package graphics

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import paint.PaintWrapper

interface Canvas {
    fun drawLine(start: Long, end: Long, paint: PaintWrapper)

    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: PaintWrapper)

    fun drawArc(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, paint: PaintWrapper)

    fun drawPath(path: Path, paint: PaintWrapper)

    fun drawImageRect(image: ImageBitmap, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, paint: PaintWrapper)

    fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, rx: Float, ry: Float, paint: PaintWrapper)

    fun drawCircle(radius: Float, center: Long, paint: PaintWrapper)
}
