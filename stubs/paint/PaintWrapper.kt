// Stand-in for paint.PaintWrapper: Compose's Android paint (R8-placed name) over an android.graphics.Paint:
// colour as a raw Compose colour value; style 0 fill / 1 stroke; cap 0 butt / 1 round / 2 square; join 0 miter /
// 1 round / 2 bevel; filter quality 0 = no bitmap filtering. The blend mode number is kept as given.
package paint

import android.graphics.Paint
import android.graphics.Shader
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.toArgb

class PaintWrapper {
    val nativePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var filter: ColorFilter? = null
    private var mode: Int = 3

    val shader: Shader? get() = nativePaint.shader

    val colorFilter: ColorFilter? get() = filter

    val blendMode: Int get() = mode

    fun setShader(shader: Shader?) {
        nativePaint.shader = shader
    }

    fun setColorFilter(colorFilter: ColorFilter?) {
        filter = colorFilter
        nativePaint.colorFilter = colorFilter?.asAndroidColorFilter()
    }

    /**
     * Only the number is stored. nativePaint's blending stays as it was. Compose's AndroidPaint
     * differs: setting its blendMode applies the mode to the native paint.
     */
    fun setBlendMode(blendMode: Int) {
        mode = blendMode
    }

    fun setColor(color: Long) {
        nativePaint.color = Color(color.toULong()).toArgb()
    }

    fun setAlpha(alpha: Float) {
        nativePaint.alpha = Math.round(alpha * 255f)
    }

    fun setFilterQuality(quality: Int) {
        nativePaint.isFilterBitmap = quality != 0
    }

    fun setStyle(style: Int) {
        nativePaint.style = if (style == 1) Paint.Style.STROKE else Paint.Style.FILL
    }

    fun setStrokeWidth(width: Float) {
        nativePaint.strokeWidth = width
    }

    fun strokeCap(): Int = when (nativePaint.strokeCap) {
        Paint.Cap.ROUND -> 1
        Paint.Cap.SQUARE -> 2
        else -> 0
    }

    fun setStrokeCap(cap: Int) {
        nativePaint.strokeCap = when (cap) {
            1 -> Paint.Cap.ROUND
            2 -> Paint.Cap.SQUARE
            else -> Paint.Cap.BUTT
        }
    }

    fun strokeJoin(): Int = when (nativePaint.strokeJoin) {
        Paint.Join.ROUND -> 1
        Paint.Join.BEVEL -> 2
        else -> 0
    }

    fun setStrokeJoin(join: Int) {
        nativePaint.strokeJoin = when (join) {
            1 -> Paint.Join.ROUND
            2 -> Paint.Join.BEVEL
            else -> Paint.Join.MITER
        }
    }
}
