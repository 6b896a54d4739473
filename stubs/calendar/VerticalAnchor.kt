// Stand-in for calendar.VerticalAnchor: material3's internal anchor-relative vertical menu position (R8-placed
// name): the menu's alignment line put on the anchor's, moved by offset.
package calendar

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize

class VerticalAnchor(
    private val menuAlignment: Alignment.Vertical,
    private val anchorAlignment: Alignment.Vertical,
    private val offset: Int,
) : VerticalMenuPosition {
    override fun position(anchorBounds: IntRect, windowSize: IntSize, menuHeight: Int): Int =
        anchorBounds.top + anchorAlignment.align(0, anchorBounds.height) - menuAlignment.align(0, menuHeight) + offset
}
