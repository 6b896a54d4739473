/*
 * Consumes every drag change so other handlers don't act on it, and records the time of each
 * movement in lastInteractionMs.
 */
package app.player

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

// Drag gesture handling on the player surface
suspend fun PointerInputScope.handlePlayerDrags(state: PlayerUiState) {
    detectDragGestures(onDrag = { change, _ ->
        change.consume()
        state.lastInteractionMs.value = System.currentTimeMillis()
    })
}
