// Stand-in for i0.d_2: R8-merged Compose focus functions; B(node, direction) is the node's requestFocus(direction).
package i0

import androidx.compose.ui.focus.FocusDirection

object d_2 {
    @JvmStatic
    fun B(node: r_2, direction: FocusDirection): Boolean? = node.requestFocus(direction)
}
