/*
 * Fetches the playlist detail and clears loading either way: success stores the detail and clears
 * error, while failure sets error text instead.
 */
package app.playlist2

import kotlinx.coroutines.flow.update

internal suspend fun PlaylistViewModel.loadPlaylistAction() {
    playlists.fetchDetail(playlistId).fold(
        onSuccess = { detail ->
            _state.update { it.copy(loading = false, error = null, detail = detail) }
        },
        onFailure = { error ->
            _state.update { it.copy(loading = false, error = error.message ?: "Couldn't load playlist") }
        }
    )
}
