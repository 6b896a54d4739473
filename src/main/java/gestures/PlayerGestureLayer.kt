/*
 * Lays a full-screen box over the player that turns touches into player actions and writes the
 * results into the shared PlayerUiState. Two pointerInput blocks, each restarted when state
 * changes, handle double taps and vertical drags independently. They update the state's feedback,
 * level and indicator fields, which other composables read.
 */
package gestures

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import app.player.IndicatorType
import app.player.PlayerUiState
import app.player.SeekDirection
import app.player.VIndicator
import app.player.seekFeedback

/**
 * Surface gestures: a double tap on the left or right half seeks back or forward; a vertical drag
 * on the left half sets the brightness and on the right half the volume.
 */
@Composable
fun PlayerGestureLayer(state: PlayerUiState, onSeekBack: () -> Unit, onSeekForward: () -> Unit) {
    Box(
        Modifier
            .fillMaxSize()
            .testTag("player_gestures")
            .pointerInput(state) {
                // Every double tap stamps lastInteractionMs before seeking. The split is at half
                // the width, so a tap exactly at the middle counts as forward.
                detectTapGestures(onDoubleTap = { offset ->
                    state.lastInteractionMs.value = System.currentTimeMillis()
                    if (offset.x < size.width / 2) {
                        state.seekFeedback.value = SeekDirection.Backward
                        onSeekBack()
                    } else {
                        state.seekFeedback.value = SeekDirection.Forward
                        onSeekForward()
                    }
                })
            }
            .pointerInput(state) {
                // Chosen at the start of each drag, so a drag that crosses the middle keeps
                // changing the same level.
                var left = true
                detectVerticalDragGestures(onDragStart = { left = it.x < size.width / 2 }) { change, dragAmount ->
                    change.consume()
                    // Kept at least 1 so that a zero-height layout cannot divide by zero.
                    val height = size.height.coerceAtLeast(1)
                    // Dragging up raises the level; the whole height moves it by 1.
                    val level = if (left) state.brightness else state.volume
                    // Upward drags give negative amounts, so subtracting raises the level. For
                    // example, with height 1000 and level 0.5, a 200 px upward drag gives 0.5 +
                    // 0.2 = 0.7, clamped to 0..1.
                    val value = ((level.value as Float) - dragAmount / height).coerceIn(0f, 1f)
                    level.value = value
                    if (left) {
                        // Brightness is applied only when a window is present, and the attributes
                        // object is reassigned so that the window picks up the change.
                        state.window?.let { w -> w.attributes = w.attributes.apply { screenBrightness = value } }
                    } else {
                        val max = state.audioManager.getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC)
                        // The 0..1 level is scaled to the music stream's steps and truncated, so
                        // 0.7 of 15 gives 10. Flag 0 shows no system volume UI.
                        state.audioManager.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, (value * max).toInt(), 0)
                    }
                    // The indicator receives the new level and its type, so the overlay can show
                    // which setting moved and by how much.
                    state.indicator.value = VIndicator(if (left) IndicatorType.BRIGHTNESS else IndicatorType.VOLUME, value)
                }
            },
    )
}
