package app.playlist2

import kotlinx.coroutines.flow.update

/** Saves a new title; the editor already shows it. On failure the message is set and the playlist reloaded. */
class RenamePlaylistAction(
    private val viewModel: PlaylistViewModel,
    private val title: String,
) {
    suspend operator fun invoke() {
        viewModel.playlists.updatePlaylist(viewModel.playlistId, title, null).onFailure { e ->
            viewModel.state.update { it.copy(message = e.message ?: "Couldn't rename playlist") }
            viewModel.loadPlaylist()
        }
    }
}
