package playlist.files

import kotlinx.coroutines.flow.update

/** Loads one page of files (60 per page) and updates the list and paging state. */
class LoadFiles(
    private val viewModel: PlaylistPickerViewModel,
    private val page: Int,
    private val state: FileManagerUiState,
    private val replace: Boolean,
) {
    /**
     * Failure keeps the current items and page, clears the loading flags and sets error. Without
     * pagination the result counts as one page, so page 1 gives hasMore false, while page 2 of 3
     * gives true.
     */
    suspend operator fun invoke() {
        viewModel.files.listFiles(
            page = page,
            limit = 60,
            sort = state.sort.key,
            query = state.query,
            status = state.type.key,
        ).onSuccess { result ->
            val totalPages = result.pagination?.totalPages ?: 1
            viewModel.mutableUiState.update { it.copy(
                // Unless replacing, the loaded page follows the items already shown.
                items = if (replace) result.items else it.items + result.items,
                loading = false,
                loadingMore = false,
                refreshing = false,
                error = null,
                page = page,
                hasMore = page < totalPages,
            ) }
        }.onFailure { e ->
            viewModel.mutableUiState.update { it.copy(loading = false, loadingMore = false, refreshing = false, error = e.message ?: "Couldn't load your files") }
        }
    }
}
