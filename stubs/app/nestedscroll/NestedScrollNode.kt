// Stand-in for app.nestedscroll.NestedScrollNode: Compose's nested-scroll node (R8-placed name); a delegate node.
package app.nestedscroll

import androidx.compose.ui.Modifier

class NestedScrollNode(val connection: Any?, val dispatcher: NestedScrollDispatcher) : Modifier.Node()
