/*
 * Decides at drag end whether the total vertical drag moves through the playlist. An upward drag
 * (negative total) past the threshold plays the next item when one exists. A downward drag past it
 * loads the previous item. For example, with a 180 px threshold, −200 goes to the next item and
 * 100 does nothing.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

// Runs when a drag ends: a drag past the threshold moves to the next or the previous playlist item.
class SwipeThresholdAction(
    private val totalDrag: Ref.FloatRef,
    private val thresholdPx: Float,
    private val viewModel: PlayerViewModel,
    private val itemState: MutableState<PlaylistPaging>,
) : () -> Unit {
    override operator fun invoke() {
        when {
            totalDrag.element <= -thresholdPx && itemState.value.hasNext -> viewModel.playNext()
            totalDrag.element >= thresholdPx && itemState.value.hasPrevious -> {
                // On the first item the index is −1, so getOrNull returns null and nothing
                // happens.
                val index = viewModel.index - 1
                val previous = viewModel.playlist.getOrNull(index)
                if (previous != null) {
                    // Error, loading, token, file id and timing fields are reset before playItem
                    // is launched for the earlier item.
                    viewModel.errorState.value = null
                    viewModel.loadingState.value = LoadingState.Idle
                    viewModel.token = null
                    viewModel.fileId = null
                    viewModel.tokenTime = 0L
                    viewModel.waitMillis = 0L
                    viewModel.viewModelScope.launch { viewModel.playItem(previous, index) }
                }
            }
        }
    }
}
