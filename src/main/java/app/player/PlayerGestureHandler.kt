package app.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import android.app.Activity
import kotlinx.coroutines.CoroutineScope

/**
 * Pointer handling on the player surface: each tap is passed to [state].
 */
suspend fun PointerInputScope.handlePlayerGestures(state: PlayerUiState) {
    // this is the PointerInputScope, passed along so onTap can use it.
    detectTapGestures(onTap = { offset -> state.onTap(this, offset) })
}

// Runs the fullscreen handling for the given activity
suspend fun CoroutineScope.handleFullscreen(
        activity: Activity?,
        fullscreen: Boolean,
        onFullscreenEnter: (Any?, Any?) -> Unit,
        onFullscreenExit: () -> Unit,
        onBack: () -> Unit
) {
    // All five inputs and this coroutine scope are forwarded unchanged to FullscreenSupport.
    FullscreenSupport.applyFullscreen(activity, fullscreen, onFullscreenEnter,
        onFullscreenExit, onBack, this)
}
