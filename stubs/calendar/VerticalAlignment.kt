// Stand-in for calendar.VerticalAlignment: material3's internal window-aligned vertical menu position
// (R8-placed name): the menu aligned inside the window less margin on each side.
package calendar

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize

class VerticalAlignment(private val alignment: Alignment.Vertical, private val margin: Int) : VerticalMenuPosition {
    override fun position(anchorBounds: IntRect, windowSize: IntSize, menuHeight: Int): Int =
        margin + alignment.align(menuHeight, windowSize.height - 2 * margin)
}
