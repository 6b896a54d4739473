package playlist.files

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.FileSortOrder
import app.data.remote.FileTypeFilter
import app.data.remote.FilesRepository
import app.data.remote.PlaylistRepository
import files.SearchQueryJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlaylistPickerViewModel(
    val files: FilesRepository,
    val playlists: PlaylistRepository,
) : ViewModel() {
    /**
     * Initial state shows the loader for the first page.
     */
    val mutableUiState = MutableStateFlow(
        FileManagerUiState(
            emptyList(), true, false, false, null, "", FileSortOrder.NEWEST, FileTypeFilter.ALL, true, 1, false,
            null
        )
    )
    val uiState: StateFlow<FileManagerUiState> = mutableUiState.asStateFlow()
    var loadJob: Job? = null
    /** The pending search (SearchQueryJob); a new query cancels it first. */
    var searchJob: Job? = null
    val mutablePickerState = MutableStateFlow(PlaylistPickerUiState(null, false, emptyList()))
    val pickerState: StateFlow<PlaylistPickerUiState> = mutablePickerState.asStateFlow()

    init {
        // Starts loading page 1 as soon as the view model is created.
        reload(resetCursor = true)
    }

    fun reload(resetCursor: Boolean) {
        val currentState = mutableUiState.value
        // Cursor is 1 on reset, otherwise the page after the current one, e.g. page 3 loads 4.
        val cursor = if (resetCursor) 1 else currentState.page + 1
        // During a refresh the flags stay as they are; otherwise the loader shows only when no
        // items are loaded yet, and the old error is cleared.
        if (resetCursor && !currentState.refreshing) {
            mutableUiState.update { it.copy(loading = it.items.isEmpty(), error = null) }
        }
        // A reload from page 1 cancels the load still running, so its late page can't land in the new list.
        if (resetCursor) loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Gets the state captured before the update above, not the updated one.
            LoadFiles(this@PlaylistPickerViewModel, cursor, currentState, resetCursor)()
        }
    }

    fun loadNextPage() {
        val state = mutableUiState.value
        // Blocks a second page request while one is running, and any request past the last page.
        if (!state.loadingMore && state.hasMore) {
            mutableUiState.update { it.copy(loadingMore = true) }
            reload(resetCursor = false)
        }
    }

    fun selectFile(fileId: String) {
        // Records the file the picker is for and shows the loader until playlists arrive.
        mutablePickerState.update { it.copy(forFileId = fileId, loading = true) }
        viewModelScope.launch {
            playlists.listPlaylists().onSuccess { res ->
                mutablePickerState.update { it.copy(loading = false, playlists = res) }
            }.onFailure { e ->
                mutablePickerState.update { it.copy(loading = false) }
                // The previous playlist list is kept, and the error goes to the file screen's
                // message.
                mutableUiState.update { it.copy(message = e.message ?: "Couldn't load playlists") }
            }
        }
    }

    fun refresh() {
        // With refreshing set, reload leaves loading and error as they are.
        mutableUiState.update { it.copy(refreshing = true) }
        reload(resetCursor = true)
    }

    /** Search field text: stores it and reloads page 1 after a pause, cancelling the pending search. */
    fun onTextEntered(query: String) {
        mutableUiState.update { it.copy(query = query) }
        searchJob?.cancel()
        searchJob = viewModelScope.launch(block = SearchQueryJob(this, null))
    }

    /** Empties the search field and reloads page 1 at once. */
    fun clearQuery() {
        searchJob?.cancel()
        mutableUiState.update { it.copy(query = "") }
        reload(resetCursor = true)
    }

    /** The server side of a rename the list already shows. */
    suspend fun renameOnServer(fileId: String, name: String) = RenameFileJob(this, fileId, name).run()

    /** Switches the file list between grid and list view. */
    fun toggleView() {
        mutableUiState.update { it.copy(grid = !it.grid) }
    }
}
