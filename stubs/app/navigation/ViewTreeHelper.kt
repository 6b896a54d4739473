// Stand-in for app.navigation.ViewTreeHelper: Compose node helpers (R8-placed name): observeReads(node, block) =
// ObserverModifierNode.observeReads (here: runs block), requireLayoutNode(node).density = the node's density.
package app.navigation

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.requireDensity

object ViewTreeHelper {
    @JvmStatic
    fun observeReads(node: Modifier.Node, block: () -> Unit) {
        block()
    }

    @JvmStatic
    fun requireLayoutNode(node: Modifier.Node): LayoutNodeRef = LayoutNodeRef(node.requireDensity())

    class LayoutNodeRef(val density: androidx.compose.ui.unit.Density)
}
