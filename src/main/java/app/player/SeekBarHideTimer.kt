package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Clears the seek indicator 700ms after it was shown
suspend fun CoroutineScope.seekBarHideTimer(state: PlayerUiState) {
        // A null indicator returns at once, so nothing waits or resets.
        if (state.seekIndicator.value != null) {
                delay(700)
                state.seekIndicator.value = null
        }
}
