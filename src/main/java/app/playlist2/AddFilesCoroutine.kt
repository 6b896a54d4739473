package app.playlist2


/** Append the selected picker files to this playlist, replacing local state with the reply.
 *  On failure the error is shown, the selection is cleared and the playlist is reloaded. */
internal class AddFilesCoroutine(
    private val viewModel: PlaylistViewModel,
    private val files: List<String>
) {
    suspend fun run() {
        // On success the reply replaces the whole detail, not just the added items.
        val result = viewModel.playlists.addBatch(viewModel.playlistId, files)
        val ex = result.exceptionOrNull()
        if (ex == null) {
            val state = viewModel.state
            do {
                val old = state.value
                // Exactly one file reads "Added 1 file"; any other count, including 0, reads
                // "Added N files".
                val new = old.copy(
                    detail = result.getOrNull(),
                    message = "Added ${files.size} ${if (files.size == 1) "file" else "files"}",
                    selected = emptySet<Any>()
                )
            } while (!state.compareAndSet(old, new))
        } else {
            val state = viewModel.state
            do {
                val old = state.value
                val new = old.copy(
                    message = ex.message ?: "Couldn't add files",
                    selected = emptySet<Any>()
                )
            } while (!state.compareAndSet(old, new))
            // Local detail is left unchanged on failure; the reload refreshes it from the
            // repository.
            viewModel.loadPlaylist()
        }
    }

}
