/*
 * Sends a file rename to the server. Only on failure does it post the error message, or a fallback
 * text, and refetch the list from page 1.
 */
package playlist.files

import kotlinx.coroutines.flow.update

internal class RenameFileJob(
    private val viewModel: PlaylistPickerViewModel,
    private val fileId: String,
    private val newName: String,
) {
    suspend fun run() {
        viewModel.files.renameFile(fileId, newName).onFailure { e ->
            viewModel.mutableUiState.update { s -> s.copy(message = e.message ?: "Rename failed") }
            viewModel.reload(resetCursor = true)
        }
    }
}
