package app.player

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

/** Fullscreen handling for the player's activity. */
object FullscreenSupport {
    /** Entering hands the activity and its window to [onFullscreenEnter]; leaving runs [onFullscreenExit]. */
    fun applyFullscreen(
        activity: Activity?,
        fullscreen: Boolean,
        onFullscreenEnter: (Any?, Any?) -> Unit,
        onFullscreenExit: () -> Unit,
        onBack: () -> Unit,
        scope: CoroutineScope,
    ) {
        if (fullscreen) onFullscreenEnter(activity, activity?.window) else onFullscreenExit()
    }
}
