package menu

import androidx.compose.runtime.MutableState

/** A menu item's click: closes the menu ([menuState] false), then runs [action]; [index] tells the items apart. */
class MenuItemClickLambda(val action: () -> Unit, val menuState: MutableState<*>, val index: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (menuState as MutableState<Boolean>).value = false
        action()
    }
}
