// Stand-in for app.scroll.ScrollContainerNode: foundation's scrollable-container node (R8-placed name).
package app.scroll

import androidx.compose.ui.Modifier

class ScrollContainerNode : Modifier.Node() {
    var enabled: Boolean = false
}
