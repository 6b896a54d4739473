/*
 * Sends the new id order and stores the returned detail; on failure it shows a message and calls
 * loadPlaylist() to refetch the server's order.
 */
package app.playlist2

import kotlinx.coroutines.flow.update

internal suspend fun PlaylistViewModel.reorderItemsAction(newOrder: ArrayList<String>) {
    playlists.reorder(playlistId, newOrder).fold(
        onSuccess = { detail ->
            _state.update { it.copy(detail = detail) }
        },
        onFailure = { error ->
            _state.update { it.copy(message = error.message ?: "Reorder failed") }
            loadPlaylist()
        }
    )
}
