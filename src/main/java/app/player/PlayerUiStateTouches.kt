package app.player

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** A tap on the surface: records when the user last touched the player. */
fun PlayerUiState.onTap(scope: PointerInputScope, offset: Offset) {
    lastInteractionMs.value = System.currentTimeMillis()
}

/** A gesture on the surface: records the touch and runs [action]. */
fun PlayerUiState.onGesture(action: () -> Unit) {
    lastInteractionMs.value = System.currentTimeMillis()
    action()
}
