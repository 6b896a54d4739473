// Stand-in for app.scroll.ViewportNode: foundation's content-in-viewport node (R8-placed name): the viewport
// size as a packed IntSize (width high 32 bits, height low), updated when the node is positioned.
package app.scroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

class ViewportNode(
    val orientation: Orientation,
    val logic: ScrollingLogic,
    val reverseDirection: Boolean,
    val spec: ViewportSpec,
) : Modifier.Node() {
    var viewportSize: Long = 0L
        private set

    fun onPositioned(coordinates: Any?) {
        val size = (coordinates as? LayoutCoordinates)?.size ?: return
        viewportSize = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
    }
}
