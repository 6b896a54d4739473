package playlist

import androidx.compose.runtime.MutableState

/** A menu item's click: closes the menu and opens the item's target (item [index] of the editor's menu). */
class MenuToggleAction(private val menuOpen: MutableState<*>, private val target: MutableState<*>, val index: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (menuOpen as MutableState<Boolean>).value = false
        (target as MutableState<Boolean>).value = true
        return Unit
    }
}
