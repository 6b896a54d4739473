// Stand-in for k0.S_2: the R8 name of androidx.compose.ui.graphics.SolidColor, built from a colour's packed long.
package k0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun S_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
