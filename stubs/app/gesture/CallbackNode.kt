// Stand-in for app.gesture.CallbackNode: foundation's positioned-callback node (R8-placed name): callback gets the
// node's layout coordinates.
package app.gesture

import androidx.compose.ui.Modifier

class CallbackNode : Modifier.Node() {
    var callback: ((Any?) -> Unit)? = null
}
