// Stand-in for graphics.SolidFill: androidx.compose.ui.graphics.SolidColor made from a raw colour value.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

open class SolidFill(color: Long) {
    val brush = SolidColor(Color(color.toULong()))
}
