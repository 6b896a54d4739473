package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Clears the drag level indicator 700ms after it was shown
suspend fun CoroutineScope.indicatorHideTimer(state: PlayerUiState) {
        // A null indicator returns at once, so nothing waits or resets.
        if (state.indicator.value != null) {
                delay(700)
                state.indicator.value = null
        }
}
