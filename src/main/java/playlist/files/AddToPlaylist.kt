package playlist.files

import kotlinx.coroutines.flow.update

/** Adds a track to an existing playlist and reports the outcome as a message. */
class AddToPlaylist(
    private val viewModel: PlaylistPickerViewModel,
    private val playlistId: String,
    private val trackId: String,
) {
    /**
     * Either outcome only sets the message and leaves the item list unchanged. A failure with no
     * message falls back to fixed text.
     */
    suspend operator fun invoke() {
        viewModel.playlists.addItem(playlistId, trackId)
            .onSuccess {
                viewModel.mutableUiState.update { it.copy(message = "Added to playlist") }
            }
            .onFailure { e ->
                viewModel.mutableUiState.update { it.copy(message = e.message ?: "Couldn't add to playlist") }
            }
    }
}
