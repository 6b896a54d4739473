/*
 * A suspending block that reloads one playlist's detail, then sets errorMessage to null in the
 * shared UI state.
 */
package app.playlist2

import app.data.remote.PlaylistRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class StateResetCoroutine(
    private val repository: PlaylistRepository,
    private val playlistId: String,
    private val state: Interstitials
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If this throws, the update below never runs and errorMessage keeps its value.
        repository.fetchDetail(playlistId)
        // Then clear the error from the UI state.
        state._uiState.update { it.copy(errorMessage = null) }
    }
}
