// Stand-in for the R8 names the app.ui.components copies call on served Compose types: DrawScope g() = size,
// DrawScope statics y/W = drawRoundRect (colour / brush) and q = drawCircle with their R8 default masks;
// Constraints statics d = hasBoundedHeight, h = maxHeight; Density N(px) = px in Dp; Dp b = value.
package app.ui.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal fun DrawScope.g(): Long = size.packedValue

internal fun DrawScope.Companion.y(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) =
    scope.drawRoundRect(
        Color(color.toULong()),
        if (mask and 2 != 0) Offset.Zero else Offset(topLeft),
        if (mask and 4 != 0) scope.size else Size(size),
        if (mask and 8 != 0) CornerRadius.Zero else CornerRadius(cornerRadius),
        style ?: Fill,
    )

internal fun DrawScope.Companion.W(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) =
    scope.drawRoundRect(
        brush,
        if (mask and 2 != 0) Offset.Zero else Offset(topLeft),
        if (mask and 4 != 0) scope.size else Size(size),
        if (mask and 8 != 0) CornerRadius.Zero else CornerRadius(cornerRadius),
        style = style ?: Fill,
    )

internal fun DrawScope.Companion.q(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) =
    scope.drawCircle(Color(color.toULong()), radius, if (mask and 4 != 0) scope.center else Offset(center), style = style ?: Fill)

internal fun Constraints.Companion.d(constraints: Constraints): Boolean = constraints.hasBoundedHeight

internal fun Constraints.Companion.h(constraints: Constraints): Int = constraints.maxHeight

internal fun Density.N(px: Int): Float = px.toDp().value

internal val Dp.b: Float get() = value
