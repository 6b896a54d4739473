// Stand-in for material3's internal MenuPosition.Vertical (the common type of the R8-placed vertical menu
// positions): the menu's y for the anchor, window and menu height.
package calendar

import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize

interface VerticalMenuPosition {
    fun position(anchorBounds: IntRect, windowSize: IntSize, menuHeight: Int): Int
}
