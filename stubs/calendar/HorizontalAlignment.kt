// Stand-in for calendar.HorizontalAlignment: material3's internal window-aligned horizontal menu position
// (R8-placed name): the menu aligned inside the window.
package calendar

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class HorizontalAlignment(private val alignment: Alignment.Horizontal) : HorizontalMenuPosition {
    override fun position(anchorBounds: IntRect, windowSize: IntSize, menuWidth: Int, layoutDirection: LayoutDirection): Int =
        alignment.align(menuWidth, windowSize.width, layoutDirection)
}
