@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for B0.f_2: R8-merged Compose node functions; w(node) = requireOwner(node), the view that
// hosts the node (on Android the owner is the AndroidComposeView).
package B0

import androidx.compose.ui.node.DelegatableNode
import android.view.View
import androidx.compose.ui.node.requireOwner

internal object f_2 {
    @JvmStatic
    fun w(node: DelegatableNode): View = node.requireOwner() as View
}
