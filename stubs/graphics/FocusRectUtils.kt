// Stand-in for graphics.FocusRectUtils: R8-merged Compose paint helpers: colorOf(argb) = Color(argb) as its raw
// value, the same* checks compare the numbered modes, newPaint() = a new paint.
package graphics

import androidx.compose.ui.graphics.Color
import paint.PaintWrapper

object FocusRectUtils {
    @JvmStatic
    fun colorOf(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun sameBlendMode(a: Int, b: Int): Boolean = a == b

    @JvmStatic
    fun sameFilterQuality(a: Int, b: Int): Boolean = a == b

    @JvmStatic
    fun sameStrokeCap(a: Int, b: Int): Boolean = a == b

    @JvmStatic
    fun sameStrokeJoin(a: Int, b: Int): Boolean = a == b

    @JvmStatic
    fun newPaint(): PaintWrapper = PaintWrapper()
}
