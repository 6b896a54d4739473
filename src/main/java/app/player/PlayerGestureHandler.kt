package app.player

import app.scroll.detectTaps
import ui.pointer.PointerScope

/**
 * Pointer handling on the player surface: each tap is passed to [state].
 */
suspend fun PointerScope.handlePlayerGestures(state: PlayerUiState) {
    // this is the PointerScope, passed along so onTap can use it.
    detectTaps { offset -> state.onTap(this, offset) }
}
