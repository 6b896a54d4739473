/*
 * Waits for double taps on the player surface; each one records the current time in
 * lastInteractionMs before calling onSettingsClick.
 */
package app.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

// Double-tap handling on the player surface
suspend fun PointerInputScope.handlePlayerDoubleTaps(
        onSettingsClick: () -> Unit,
        state: PlayerUiState
) {
    detectTapGestures(
        onDoubleTap = {
            state.lastInteractionMs.value = System.currentTimeMillis()
            onSettingsClick()
        }
    )
}
