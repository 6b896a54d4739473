package app.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
/**
 * Pointer handling on the player surface: gestures are passed to [state] together with [action].
 */
suspend fun PointerInputScope.handlePlayerTaps(action: () -> Unit, state: PlayerUiState) {
    // action is not called here; onGesture decides whether to run it.
    detectTapGestures(onTap = { state.onGesture(action) })
}
