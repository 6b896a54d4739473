/*
 * Shows an ExoPlayer in a media3 PlayerView through AndroidView. PlayerViewFactory builds the view
 * once, and PlayerViewUpdater reapplies the player, controller flag and resize mode on each
 * recomposition. Both are remembered, so AndroidView keeps the same instances until a key changes.
 */
package app.player

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer

@Composable
fun ExoPlayerControls(
        player: ExoPlayer,
        useController: Boolean,
        onSettingsClick: () -> Unit,
        modifier: Modifier = Modifier,
        resizeMode: Int = androidx.media3.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT
) {
    // Stabilize lambdas
    val factory = remember(player, useController, resizeMode, onSettingsClick) {
        PlayerViewFactory(player, useController, resizeMode, onSettingsClick)
    }

    // The updater never uses onSettingsClick, so it is not a key here.
    val update: (androidx.media3.ui.PlayerView) -> Unit = remember(player, useController, resizeMode) {
        PlayerViewUpdater(player, useController, resizeMode)
    }

    AndroidView(
            factory = factory,
            modifier = modifier.fillMaxSize(), // Ensure filling available space
            update = update
    )
}
