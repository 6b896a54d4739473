// Stand-in for material3's internal MenuPosition.Horizontal (the common type of the R8-placed horizontal menu
// positions): the menu's x for the anchor, window and menu width.
package calendar

import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

interface HorizontalMenuPosition {
    fun position(anchorBounds: IntRect, windowSize: IntSize, menuWidth: Int, layoutDirection: LayoutDirection): Int
}
