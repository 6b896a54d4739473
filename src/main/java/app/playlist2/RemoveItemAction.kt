/*
 * Removes one item on the server and stores the detail it returns. The caller passes the detail
 * from before the change, so a failure can put the state back to it.
 */
package app.playlist2

import com.cylelia.data.api.PlaylistDetailDto
import kotlinx.coroutines.flow.update

internal suspend fun PlaylistViewModel.removeItemAction(playlistItemId: String, previous: PlaylistDetailDto?) {
    playlists.removeItem(playlistId, playlistItemId).fold(
        onSuccess = { detail ->
            _state.update { it.copy(detail = detail) }
        },
        onFailure = { error ->
            // Restore the previous detail and surface the error.
            _state.update { it.copy(detail = previous, message = error.message ?: "Couldn't remove item") }
        }
    )
}
