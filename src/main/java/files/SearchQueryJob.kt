package files

import kotlinx.coroutines.CoroutineScope
import playlist.files.PlaylistPickerViewModel
import playlist.files.ReloadAfterDelay
import kotlin.coroutines.Continuation

/** The debounced search launched for each new query: waits 300 ms, then reloads page 1 with the stored query. */
class SearchQueryJob(
    private val viewModel: PlaylistPickerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ReloadAfterDelay(viewModel).run()
}
