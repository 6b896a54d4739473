package app.playlist2

import kotlinx.coroutines.flow.update

/** Makes one of the playlist's items its cover; the reply replaces the detail. */
internal class SetCoverCoroutine(
    private val viewModel: PlaylistViewModel,
    private val fileId: String,
) {
    suspend fun run() {
        viewModel.playlists.setCover(viewModel.playlistId, fileId)
            .onSuccess { detail -> viewModel.state.update { it.copy(detail = detail, message = "Cover updated") } }
            .onFailure { e -> viewModel.state.update { it.copy(message = e.message ?: "Couldn't set cover") } }
    }
}
