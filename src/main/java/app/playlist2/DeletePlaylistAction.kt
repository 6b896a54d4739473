/*
 * Asks the repository to delete the current playlist, then either flags the state as deleted or
 * stores the error message, falling back to a fixed text.
 */
package app.playlist2

import kotlinx.coroutines.flow.update

internal suspend fun PlaylistViewModel.deletePlaylistAction() {
    playlists.deletePlaylist(playlistId).fold(
        onSuccess = {
            _state.update { it.copy(deleted = true) }
        },
        onFailure = { error ->
            _state.update { it.copy(message = error.message ?: "Couldn't delete playlist") }
        }
    )
}
