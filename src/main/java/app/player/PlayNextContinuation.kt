/*
 * Decides what follows the current item and publishes that as the end card; when the next index
 * exists in the playlist, it resets token state and prepares that item in a separate coroutine.
 */
package app.player

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

suspend fun PlayerViewModel.playNextItem() {
        val autoPlay = userPrefs.autoplayNext.first()
        // An empty playlist still counts as one item
        val count = if (playlist.isEmpty()) 1 else playlist.size
        val candidate = index + 1
        // Example: index 2 with five items gives AutoNext(3) or ManualNext(3), depending on the
        // autoplay preference, while index 4 gives NoNext.
        val nextState = if (candidate in 0 until count) {
            if (autoPlay) NextState.AutoNext(candidate) else NextState.ManualNext(candidate)
        } else {
            NextState.NoNext
        }
        endCard.value = nextState
        val nextIndex = when (val ns = nextState) {
            is NextState.AutoNext -> ns.index
            is NextState.ManualNext -> ns.index
            NextState.NoNext -> null
        }
        if (nextIndex != null) {
            playlist.getOrNull(nextIndex)?.let {
                token = null
                tokenTime = 0
                waitMillis = 0
                fileId = it.fileId
                viewModelScope.launch { prepareNext(it) }
            }
        }
    }
