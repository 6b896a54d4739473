package app.player

import app.scroll.detectGestures
import ui.pointer.PointerScope

/**
 * Pointer handling on the player surface: gestures are passed to [state] together with [action].
 */
suspend fun PointerScope.handlePlayerTaps(action: () -> Unit, state: PlayerUiState) {
    // action is not called here; onGesture decides whether to run it.
    detectGestures({ state.onGesture(action) })
}
