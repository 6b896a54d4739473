// Stand-in for app.relocation.RelocationNode: foundation's bring-into-view responder node (R8-placed name).
package app.relocation

import androidx.compose.ui.Modifier

class RelocationNode : Modifier.Node() {
    var responder: Any? = null
}
