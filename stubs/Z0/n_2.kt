// Stand-in for Z0.n_2: the R8 name of Compose's FocusGroupPropertiesNode (focus around an embedded Android view;
// private to the served library, so its own node type here); p = the child view that last held focus.
package Z0

import android.view.View
import androidx.compose.ui.Modifier

abstract class n_2 : Modifier.Node() {
    @JvmField
    var p: View? = null
}
