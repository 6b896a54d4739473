/*
 * Holds the editor state for the playlist whose id the route puts in the saved state, and turns
 * user actions into repository calls. All state sits in one MutableStateFlow, which starts in
 * loading and is loaded from init. Several actions update the state locally first, then launch the
 * save in viewModelScope. Loading, reordering, deleting, renaming, adding and removing run in
 * helper functions and classes that receive this view model.
 */
package app.playlist2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.FilesRepository
import app.data.remote.PlaylistRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The playlist editor (route playlists/{id}): its actions are the extension functions and classes beside it. */
class PlaylistViewModel(
    val playlists: PlaylistRepository,
    val files: FilesRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Construction fails with "playlist id missing" when the route supplies no id.
     */
    val playlistId: String = checkNotNull(savedStateHandle["id"]) { "playlist id missing" }

    internal val _state = MutableStateFlow(
        PlaylistEditorUiState(
            loading = true, error = null, detail = null, message = null, deleted = false, busy = false,
            pickerOpen = false, pickerLoading = false, candidates = emptyList(), selected = emptySet(),
        )
    )
    val state: MutableStateFlow<PlaylistEditorUiState> get() = _state

    init {
        loadPlaylist()
    }

    fun loadPlaylist() {
        _state.update { it.copy(loading = true, error = null) }
        viewModelScope.launch { loadPlaylistAction() }
    }

    suspend fun loadFiles() = loadFilesAction()

    suspend fun addFiles(fileIds: List<String>) = AddFilesCoroutine(this, fileIds).run()

    fun clearMessage() = _state.update { it.copy(message = null) }

    /** Moves an item locally, then saves the new order. */
    fun moveItem(from: Int, to: Int) {
        // Without loaded detail there is nothing to move. Example: moving from 2 to 0 in [a, b, c]
        // gives [c, a, b], which is shown at once and then saved as that fileId order.
        val detail = _state.value.detail ?: return
        val items = detail.items.toMutableList().apply { add(to, removeAt(from)) }
        _state.update { it.copy(detail = detail.copy(items = items)) }
        viewModelScope.launch { reorderItemsAction(ArrayList(items.map { it.fileId })) }
    }

    fun removeItem(fileId: String) {
        val item = _state.value.detailItems.firstOrNull { it.fileId == fileId } ?: return
        RemoveOrSetCoverAction(this, item, 0)()
    }

    fun setVisibility(public: Boolean) {
        val visibility = if (public) "PUBLIC" else "PRIVATE"
        // Visibility is switched in the state before the server answers, and busy stays true until
        // the call ends.
        _state.update { it.copy(busy = true, detail = it.detail?.copy(visibility = visibility)) }
        viewModelScope.launch {
            playlists.updatePlaylist(playlistId, null, visibility)
                .onSuccess { _state.update { it.copy(busy = false) } }
                .onFailure { e ->
                    _state.update { it.copy(busy = false, message = e.message ?: "Couldn't change visibility") }
                    // On failure the playlist is reloaded, so the shown visibility is replaced by
                    // what the load returns.
                    loadPlaylist()
                }
        }
    }

    fun deletePlaylist() {
        viewModelScope.launch { deletePlaylistAction() }
    }

    /** Shows the new title at once and saves it (PlaylistUiKt's editor). */
    fun renamePlaylist(title: String) {
        _state.update { it.copy(detail = it.detail?.copy(title = title)) }
        viewModelScope.launch { RenamePlaylistAction(this@PlaylistViewModel, title)() }
    }

    /** Opens the add-files picker with nothing selected and loads the candidates. */
    fun openAddPicker() {
        _state.update { it.copy(pickerOpen = true, pickerLoading = true, selected = emptySet()) }
        viewModelScope.launch { loadFiles() }
    }

    /**
     * Toggling adds a missing id or removes a present one, so a second tap on a file deselects it.
     */
    fun toggleSelect(fileId: String) = _state.update {
        it.copy(selected = if (fileId in it.selected) it.selected - fileId else it.selected + fileId)
    }

    /** Adds the selected files and closes the picker. */
    fun confirmAdd() {
        val selected = _state.value.selected.filterIsInstance<String>()
        // The picker closes right away. The ids were copied before closing, and adding runs
        // afterwards in the background.
        _state.update { it.copy(pickerOpen = false) }
        viewModelScope.launch { addFiles(selected) }
    }

    fun dismissAddPicker() = _state.update { it.copy(pickerOpen = false, selected = emptySet()) }
}
