/*
 * Chains two calls so a track ends up in a newly made playlist, and writes exactly one message to
 * the UI state.
 */
package playlist.files

import kotlinx.coroutines.flow.update

/** Creates a playlist, then adds the track to it; each failure is reported as a message. */
class CreatePlaylistAndAdd(
    private val viewModel: PlaylistPickerViewModel,
    private val playlistName: String,
    private val trackId: String,
) {
    suspend operator fun invoke() {
        // onFailure and onSuccess both return the same Result, so only one of them runs, and
        // addItem is called only with the id of a playlist that was created.
        viewModel.playlists.createPlaylist(playlistName)
            .onFailure { e -> viewModel.mutableUiState.update { it.copy(message = e.message ?: "Couldn't create playlist") } }
            .onSuccess { created ->
                viewModel.playlists.addItem(created.id, trackId)
                    .onSuccess {
                        viewModel.mutableUiState.update { it.copy(message = "Added to “${created.title}”") }
                    }
                    .onFailure { e ->
                        viewModel.mutableUiState.update { it.copy(message = e.message ?: "Couldn't add to playlist") }
                    }
            }
    }
}
