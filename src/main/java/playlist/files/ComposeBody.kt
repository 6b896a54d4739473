package playlist.files

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.data.remote.FileItem

/**
 * One entry of the file list (ListContent's item content, called as (item scope, index, composer, changed)): the
 * file at the index in a card, CardContent [mode] 0 (large card, grid) or 1 (compact row, list), with the five
 * file actions.
 */
class ComposeBody(
    val items: List<FileItem>,
    val onOpen: (FileItem) -> Unit,
    val onCopyLink: (FileItem) -> Unit,
    val onRename: (FileItem) -> Unit,
    val onAddToPlaylist: (FileItem) -> Unit,
    val onDelete: (FileItem) -> Unit,
    val mode: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val file = items[(p2 as Number).toInt()]
        runtime.ComposableCalls.invoke(content, file, p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    private val content: @Composable (FileItem) -> Unit = { file ->
        Card(Modifier.fillMaxWidth().testTag("file_${file.id}")) {
            CardContent(file, onOpen, onCopyLink, onRename, onAddToPlaylist, onDelete, mode)(this, currentComposer, 0)
        }
    }
}
