/*
 * Draw callback that, on the DrawScope it receives, paints a backgroundColor shape, then three
 * shapes with lineBrush, then a dotColor shape given by a radius and a center. Every size, corner
 * and offset is s5.l_2.b of base and a fixed constant. base comes from j0.f_2.c(scope.g()), so
 * every part follows that one value. Later calls paint over earlier ones.
 */
package app.ui.components

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

class CanvasIconDrawer(
    @JvmField val backgroundColor: Long,
    @JvmField val lineBrush: Brush,
    @JvmField val dotColor: Long,
) : G4.c_2 {

    override fun invoke(p0: Any?): Any? {
        val scope = p0 as DrawScope

        val base = j0.f_2.c(scope.g())
        val squareSize = t0.c_2.m(base, base)
        val outerCorner = d2.a_2.b(
            s5.l_2.b(base, 15f),
            s5.l_2.b(base, 15f),
        )
        DrawScope.y(scope, this.backgroundColor, 0L, squareSize, outerCorner, null, 242)

        val lineHeight = s5.l_2.b(base, 9f)
        val lineCorner = d2.a_2.b(
            s5.l_2.b(base, 4.5f),
            s5.l_2.b(base, 4.5f),
        )
        // The three bars share start constant 18, height 9 and corner 4.5. They sit at y constants
        // 16, 27.5 and 39, with width constants 28, 21 and 28.
        val line1Start = io.sentry.config.a_2.d(
            s5.l_2.b(base, 18f),
            s5.l_2.b(base, 16f),
        )
        val lineSize = t0.c_2.m(s5.l_2.b(base, 28f), lineHeight)
        val brush = this.lineBrush

        DrawScope.W(scope, brush, line1Start, lineSize, lineCorner, null, 240)

        DrawScope.W(
            scope,
            brush,
            io.sentry.config.a_2.d(s5.l_2.b(base, 18f), s5.l_2.b(base, 27.5f)),
            t0.c_2.m(s5.l_2.b(base, 21f), lineHeight),
            lineCorner,
            null,
            240,
        )

        DrawScope.W(
            scope,
            brush,
            io.sentry.config.a_2.d(s5.l_2.b(base, 18f), s5.l_2.b(base, 39f)),
            t0.c_2.m(s5.l_2.b(base, 28f), lineHeight),
            lineCorner,
            null,
            240,
        )

        // The dot uses radius constant 2.4 and center constants 46 and 20.5. Its x equals the
        // first bar's start plus its width, 18 + 28.
        val dotRadius = s5.l_2.b(base, 2.4f)
        val dotCenter = io.sentry.config.a_2.d(
            s5.l_2.b(base, 46f),
            s5.l_2.b(base, 20.5f),
        )
        DrawScope.q(scope, this.dotColor, dotRadius, dotCenter, null, 120)

        return Unit
    }
}
