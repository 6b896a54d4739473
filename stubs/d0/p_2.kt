// Stand-in for d0.p_2: the R8 name of Compose's Modifier.Node; its R8 member C0 is onReset, which hands on to it.
package d0

import androidx.compose.ui.Modifier

abstract class p_2 : Modifier.Node() {
    open fun C0() {
    }

    override fun onReset() {
        C0()
    }
}
