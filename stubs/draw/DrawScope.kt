// Stand-in for draw.DrawScope: Compose's DrawScope as the copied CanvasDrawScope implements it (R8-placed name,
// packed-long geometry, numbered modes); getSize() is the draw context's size.
package draw

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import graphics.Brush
import io.sentry.DrawContext
/**
 * Unlike Compose's DrawScope, these draw calls have no default arguments, so callers pass every
 * value.
 */
interface DrawScope {
    val drawContext: DrawContext
    val fontScale: Float
    val density: Float
    val layoutDirection: androidx.compose.ui.unit.LayoutDirection

    fun getSize(): Long = drawContext.size

    /**
     * This drawLine takes no path effect, unlike Compose's DrawScope.drawLine.
     */
    fun drawLine(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, alpha: Float, colorFilter: androidx.compose.ui.graphics.ColorFilter?, blendMode: Int)

    fun drawRect(color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, colorFilter: androidx.compose.ui.graphics.ColorFilter?, blendMode: Int)

    /**
     * This drawArc has no useCenter flag, unlike Compose's, which can close the arc through its
     * center.
     */
    fun drawArc(
        color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float, style: DrawStyle,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?, blendMode: Int,
    )

    fun drawPath(path: Path, brush: Brush, alpha: Float, style: DrawStyle, colorFilter: androidx.compose.ui.graphics.ColorFilter?, blendMode: Int)

    fun drawPath(path: Path, color: Long, alpha: Float, style: DrawStyle, colorFilter: androidx.compose.ui.graphics.ColorFilter?, blendMode: Int)

    fun drawImage(
        image: ImageBitmap, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, alpha: Float, style: DrawStyle,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?, blendMode: Int, filterQuality: Int,
    )

    fun drawRoundRect(
        brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, alpha: Float, style: DrawStyle,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?, blendMode: Int,
    )

    fun drawRoundRect(
        color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle, alpha: Float,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?, blendMode: Int,
    )

    fun drawCircle(color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle, colorFilter: androidx.compose.ui.graphics.ColorFilter?, blendMode: Int)
}
