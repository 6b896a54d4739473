// Stand-in for app.focus.FocusTargetNode: Compose's focus target node (R8-placed name); a delegate node.
package app.focus

import androidx.compose.ui.Modifier

class FocusTargetNode : Modifier.Node()
