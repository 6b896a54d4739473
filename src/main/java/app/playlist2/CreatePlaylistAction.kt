/*
 * Creates a playlist through the repository and writes the outcome into the view model's state.
 * Either outcome clears creating. Success stores the new id in openId and reloads the list, while
 * failure sets a message.
 */
package app.playlist2

import kotlinx.coroutines.flow.update

class CreatePlaylistAction(
    private val viewModel: PlaylistsViewModel,
) {
    suspend operator fun invoke() {
        viewModel.repository.createPlaylist(null)
            .onSuccess { playlist ->
                viewModel.uiState.update { it.copy(creating = false, openId = playlist.id) }
                viewModel.load()
            }
            .onFailure { t ->
                viewModel.uiState.update {
                    it.copy(creating = false, message = t.message ?: "Couldn't create playlist")
                }
            }
    }
}
