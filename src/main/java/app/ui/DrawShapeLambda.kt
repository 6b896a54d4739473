package app.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.clipRect
import app.util.shrinkCornerRadius

class DrawShapeLambda(
    private val filled: Boolean,
    private val brush: Brush,
    private val cornerRadius: CornerRadius,
    private val threshold: Float,
    private val inset: Float,
    private val startOffset: Offset,
    private val rectSize: Size,
    private val style: DrawStyle
) : (ContentDrawScope) -> Unit {
    /**
     * Content is drawn first so the rounded rect always paints on top of it.
     */
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        if (filled) {
            scope.drawRoundRect(brush, cornerRadius = cornerRadius)
        } else {
            val radiusX = cornerRadius.x
            // Below threshold the band is made by clipping. Otherwise a stroke is drawn with
            // style, using the radius from shrinkCornerRadius.
            if (radiusX < threshold) {
                // Cut out the inner area so only the outer band of the rounded rect is painted
                scope.clipRect(inset, inset, scope.size.width - inset, scope.size.height - inset, ClipOp.Difference) {
                    scope.drawRoundRect(brush, cornerRadius = cornerRadius)
                }
            } else {
                // The threshold and cornerRadius passed here are the same ones compared just above.
                val shrunkRadius = shrinkCornerRadius(threshold, cornerRadius)
                scope.drawRoundRect(brush, startOffset, rectSize, shrunkRadius, style = style)
            }
        }
    }
}
