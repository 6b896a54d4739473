/*
 * Holds two callbacks for the playlist editor. One applies a rename. The other fills a lazy list
 * with the title, an empty placeholder when there are no items, and one row per item.
 */
package app.playlist2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Applies a non-blank new name locally, saves it in the background and closes the rename dialog.
private class RenameSubmitHandler(
    private val viewModel: PlaylistViewModel,
    private val showRenameDialog: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(name: String) {
        val trimmed = name.trim()
        // A blank or whitespace-only name changes nothing but still closes the dialog. For
        // example, "  Road trip " is saved as "Road trip".
        if (trimmed.isNotEmpty()) {
            // The title changes locally before the save starts, so the screen shows it at once. If
            // no detail is loaded, detail stays null.
            viewModel.state.update { it.copy(detail = it.detail?.copy(title = trimmed)) }
            viewModel.viewModelScope.launch { RenamePlaylistAction(viewModel, trimmed)() }
        }
        showRenameDialog.value = false
    }
}

private class PlaylistsListContent(
    private val viewModel: PlaylistViewModel,
    private val uiState: MutableState<PlaylistEditorUiState>,
) : (LazyListScope) -> Unit {
    override fun invoke(content: LazyListScope) {
        content.item { Title(viewModel = viewModel, uiState = uiState) }
        if (uiState.value.detailItems.isEmpty()) {
            content.item { PlaylistEmpty() }
        }
        // The keys are file ids, which must be unique within detailItems, and each row also
        // receives its index.
        content.itemsIndexed(uiState.value.detailItems, key = { _, item -> item.fileId }) { index, item ->
            PlaylistRow(index, item)
        }
    }
}
