package overlays

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.player.LoadingState
import app.playback.PlaybackStateContent

/** The video player's loading and error layer: the same as the audio player's. */
@Composable
fun RetryContent(state: LoadingState, onRetry: () -> Unit, onClose: () -> Unit, modifier: Modifier?) =
    PlaybackStateContent(state, onRetry, onClose, modifier)
