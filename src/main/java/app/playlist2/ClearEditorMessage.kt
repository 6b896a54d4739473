package app.playlist2

import app.data.remote.PlaylistRepository

/** Awaits [PlaylistRepository.fetchDetail] for [playlistId], then drops the editor's message from the state. */
internal class ClearEditorMessage(
    private val repository: PlaylistRepository,
    private val playlistId: String,
    private val viewModel: PlaylistViewModel
) {
    suspend fun run() {
        repository.fetchDetail(playlistId)
        val state = viewModel.state
        // Retries until no other update lands between read and write, so only message changes.
        do {
            val old = state.value
            val new = old.copy(message = null)
        } while (!state.compareAndSet(old, new))
    }

}
