// Stand-in for a1.v_2: the R8 name of Compose's PopupPositionProvider; its R8 member a(...) is calculatePosition,
// which hands on to it.
package a1

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

interface v_2 : PopupPositionProvider {
    fun a(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset = a(anchorBounds, windowSize, layoutDirection, popupContentSize)
}
