package playlist.files

import androidx.compose.runtime.MutableState
import app.data.remote.FileItem

/** A file menu item's click (EditorBarContent kind 0, item [index]): closes the menu, then hands [file] to [action]. */
class FileMenuAction(
    private val action: (FileItem) -> Unit,
    private val file: FileItem,
    private val menuState: MutableState<*>,
    private val index: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (menuState as MutableState<Boolean>).value = false
        action(file)
    }
}
