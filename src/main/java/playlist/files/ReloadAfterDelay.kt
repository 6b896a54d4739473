/*
 * Waits 300 ms, then reloads the view model's file list from page 1.
 */
package playlist.files

import kotlinx.coroutines.delay

internal class ReloadAfterDelay(private val viewModel: PlaylistPickerViewModel) {
    suspend fun run() {
        delay(300)
        viewModel.reload(resetCursor = true)
    }
}
