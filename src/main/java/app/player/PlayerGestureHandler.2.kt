package app.player

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

// Runs the fullscreen handling for the given activity
suspend fun CoroutineScope.playerGestureHandler(
        activity: Activity?,
        fullscreen: Boolean,
        onFullscreenEnter: (Any?, Any?) -> Unit,
        onFullscreenExit: () -> Unit,
        onBack: () -> Unit
) {
    // All five inputs and this coroutine scope are forwarded unchanged to GestureSupport.
    GestureSupport.applyFullscreen(activity, fullscreen, onFullscreenEnter,
        onFullscreenExit, onBack, this)
}
