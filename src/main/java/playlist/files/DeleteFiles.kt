package playlist.files

import app.data.remote.FileItem
import kotlinx.coroutines.flow.update

/**
 * Deletes a file. On failure the given item list is put back together with
 * the error message.
 */
class DeleteFiles(
    private val viewModel: PlaylistPickerViewModel,
    private val fileId: String,
    private val items: List<FileItem>,
) {
    /**
     * On success the current list is left as it is. On failure it is replaced by the list passed
     * in, undoing any earlier removal.
     */
    suspend operator fun invoke() {
        viewModel.files.deleteFile(fileId)
            .onSuccess {
                viewModel.mutableUiState.update { it.copy(message = "File deleted") }
            }
            .onFailure { e ->
                viewModel.mutableUiState.update { it.copy(items = items, message = e.message ?: "Delete failed") }
            }
    }
}
