@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for i0.d_2: R8-merged Compose focus functions; B(node, direction) is the node's requestFocus(direction);
// I(direction) = toAndroidFocusDirection (null when it has no View equivalent); D(view, direction, rect) =
// requestInteropFocus.
package i0

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.requestInteropFocus
import androidx.compose.ui.focus.toAndroidFocusDirection

object d_2 {
    @JvmStatic
    fun B(node: r_2, direction: FocusDirection): Boolean? = node.requestFocus(direction)

    @JvmStatic
    fun I(direction: FocusDirection): Int? = direction.toAndroidFocusDirection()

    @JvmStatic
    fun D(view: View, direction: Int?, rect: Rect?): Boolean = view.requestInteropFocus(direction, rect)
}
