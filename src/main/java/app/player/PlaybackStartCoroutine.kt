/*
 * Detects taps on the player surface and hands each tap to PlayerCallbacks, built with the view
 * model and 2.
 */
package app.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.playbackStart(viewModel: PlayerViewModel) {
    detectTapGestures(onTap = PlayerCallbacks(viewModel, 2))
}
