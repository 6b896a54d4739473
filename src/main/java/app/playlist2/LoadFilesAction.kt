/*
 * Loads the first page of files (up to 100, newest first, no status or query filter) and offers as
 * picker candidates only FileItem entries not already in the playlist. On failure it clears
 * loading, closes the picker and shows a message.
 */
package app.playlist2

import app.data.remote.FileItem
import kotlinx.coroutines.flow.update

internal suspend fun PlaylistViewModel.loadFilesAction() {
    files.listFiles(page = 1, limit = 100, status = null, query = null, sort = "newest").fold(
        onSuccess = { page ->
            val inPlaylist = _state.value.detailItems.map { it.fileId }.toSet()
            val candidates = page.items.filterIsInstance<FileItem>().filterNot { it.id in inPlaylist }
            _state.update { it.copy(pickerLoading = false, candidates = candidates) }
        },
        onFailure = { error ->
            _state.update {
                it.copy(pickerLoading = false, pickerOpen = false, message = error.message ?: "Couldn't load files")
            }
        }
    )
}
