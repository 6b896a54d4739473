/*
 * Fills a lazy list with the editor's items. On each call it reads the current item list from the
 * state and adds one row per item, wiring move and remove to the view model.
 */
package playlist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.playlist.ui2.PlaylistItemRow
import app.playlist2.PlaylistEditorUiState
import app.playlist2.PlaylistViewModel

/** The playlist editor's list (ComposeSlotLambda kind 2): one row per item, which can be moved or removed. */
class PlaylistListContent(private val viewModel: PlaylistViewModel, private val state: MutableState<*>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        // The cast fails unless the state holds a PlaylistEditorUiState. The list is read once, so
        // total and the move bounds come from this snapshot. Rows are keyed by fileId, so two
        // items sharing a fileId would make the lazy list throw. With three items, moving index 0
        // up or index 2 down does nothing.
        val items = (state.value as PlaylistEditorUiState).detailItems
        (scope as LazyListScope).itemsIndexed(items, key = { _, item -> item.fileId }) { idx, item ->
            PlaylistItemRow(
                dto = item,
                index = idx,
                total = items.size,
                onMoveUp = { if (idx > 0) viewModel.moveItem(idx, idx - 1) },
                onMoveDown = { if (idx < items.size - 1) viewModel.moveItem(idx, idx + 1) },
                onRemove = { viewModel.removeItem(item.fileId) },
                onEdit = {},
                modifier = Modifier,
            )
        }
        return Unit
    }
}
