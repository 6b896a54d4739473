// Stand-in for graphics.BrushDefaults: Compose colour helpers on raw colour values (R8-placed name): copyAlpha =
// Color.copy(alpha), alphaOf = Color.alpha, equalColor = equality, DefaultColor = defaultColor = Color.Black.
package graphics

import androidx.compose.ui.graphics.Color

object BrushDefaults {
    @JvmField
    val DefaultColor: Long = Color.Black.value.toLong()

    @JvmField
    val defaultColor: Long = DefaultColor

    @JvmStatic
    fun copyAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun alphaOf(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic
    fun equalColor(a: Long, b: Long): Boolean = a == b
}
