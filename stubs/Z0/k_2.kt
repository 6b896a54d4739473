@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class)
// Stand-in for Z0.k_2: R8's FocusGroupNode.android.kt functions (private in the served library, so written out
// here): c = the node's embedded view, b = the focused rectangle in the embedded view's coordinates, a = whether
// child lies inside view.
package Z0

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.node.requireLayoutNode

internal object k_2 {
    @JvmStatic
    fun c(node: Modifier.Node): View = checkNotNull(node.requireLayoutNode().getInteropView()) { "Could not fetch interop view" }

    @JvmStatic
    fun b(focusOwner: FocusOwner, hostView: View, view: View): Rect {
        val host = IntArray(2).also { hostView.getLocationOnScreen(it) }
        val embedded = IntArray(2).also { view.getLocationOnScreen(it) }
        val focused = focusOwner.getFocusRect() ?: return Rect(0, 0, 0, 0)
        val dx = host[0] - embedded[0]
        val dy = host[1] - embedded[1]
        return Rect(focused.left.toInt() + dx, focused.top.toInt() + dy, focused.right.toInt() + dx, focused.bottom.toInt() + dy)
    }

    @JvmStatic
    fun a(view: View, child: View): Boolean {
        var parent = child.parent
        while (parent != null) {
            if (parent === view) return true
            parent = parent.parent
        }
        return false
    }
}
