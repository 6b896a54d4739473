/*
 * Fetches the playlist summaries and writes them into the view model's state. Either outcome ends
 * both the loading and refreshing flags, and a failure keeps the previous list while setting an
 * error.
 */
package app.playlist2

import kotlinx.coroutines.flow.update

class LoadPlaylistsAction(
    private val viewModel: PlaylistsViewModel,
) {
    suspend operator fun invoke() {
        viewModel.repository.listPlaylists()
            .onSuccess { items ->
                viewModel.uiState.update {
                    it.copy(playlists = items, loading = false, refreshing = false, error = null)
                }
            }
            .onFailure { t ->
                viewModel.uiState.update {
                    it.copy(loading = false, refreshing = false, error = t.message ?: "Couldn't load playlists")
                }
            }
    }
}
