package app.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.coroutineScope

/** The video surface; its built-in controls (with the settings button) only while [showControls]. */
@Composable
fun showPlayerSurface(player: ExoPlayer, showControls: Boolean, onSettingsClick: () -> Unit) {
    ExoPlayerControls(player, showControls, onSettingsClick, Modifier.fillMaxSize().testTag("player_surface"))
}

/** The brightness or volume level a drag set, as a bar in the middle of the player. */
@Composable
fun VIndicator(indicator: Any) {
    val level = indicator as? VIndicator ?: return
    Box(Modifier.fillMaxSize().testTag("player_indicator"), contentAlignment = Alignment.Center) {
        Text(if (level.type == IndicatorType.BRIGHTNESS) "Brightness" else "Volume", color = Color.White)
        LinearProgressIndicator(progress = { level.level }, modifier = Modifier.padding(top = 48.dp))
    }
}

/** The double-tap seek direction, shown as feedback until it hides itself. */
val PlayerUiState.seekFeedback get() = direction

/** Clears the drag level a moment after it last changed. */
suspend fun PlayerUiState.autoHideIndicator() = coroutineScope { indicatorHideTimer(this@autoHideIndicator) }

/** Clears the seek feedback a moment after the double tap. */
suspend fun PlayerUiState.autoHideSeekFeedback() = coroutineScope { seekFeedbackHideTimer(this@autoHideSeekFeedback) }
