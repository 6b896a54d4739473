package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Clears the direction 500ms after it was set
suspend fun CoroutineScope.seekFeedbackHideTimer(state: PlayerUiState) {
        // A null direction returns at once, so nothing waits or resets.
        if (state.direction.value != null) {
                delay(500)
                state.direction.value = null
        }
}
