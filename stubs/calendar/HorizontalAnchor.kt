// Stand-in for calendar.HorizontalAnchor: material3's internal anchor-relative horizontal menu position
// (R8-placed name): the menu's alignment line put on the anchor's, moved by offset (mirrored in RTL).
package calendar

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class HorizontalAnchor(
    private val menuAlignment: Alignment.Horizontal,
    private val anchorAlignment: Alignment.Horizontal,
    private val offset: Int,
) : HorizontalMenuPosition {
    override fun position(anchorBounds: IntRect, windowSize: IntSize, menuWidth: Int, layoutDirection: LayoutDirection): Int {
        val anchorX = anchorAlignment.align(0, anchorBounds.width, layoutDirection)
        val menuX = menuAlignment.align(0, menuWidth, layoutDirection)
        val shift = if (layoutDirection == LayoutDirection.Ltr) offset else -offset
        return anchorBounds.left + anchorX - menuX + shift
    }
}
