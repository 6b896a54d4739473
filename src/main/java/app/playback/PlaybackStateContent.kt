/*
 * Centers one of three outcomes in a box that fills the available space: a white spinner while the
 * state is Idle, an error column for ErrorResult, or nothing for any other state. Test tags on the
 * spinner, the message and the retry button let UI tests find each one.
 */
package app.playback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.player.LoadingState

/** Loading spinner or the load error (with retry when it can be retried) over the player. */
@Composable
fun PlaybackStateContent(state: LoadingState, onRetry: () -> Unit, onClose: () -> Unit, modifier: Modifier?) {
    // A null modifier falls back to the empty Modifier, so the box still fills its parent.
    Box((modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) {
        when (state) {
            LoadingState.Idle -> CircularProgressIndicator(Modifier.testTag("player_loading"), color = Color.White)
            is LoadingState.ErrorResult -> Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(state.message, color = Color.White, modifier = Modifier.testTag("player_error"))
                if (state.retryable) Button(onClick = onRetry, modifier = Modifier.testTag("player_retry")) { Text("Retry") }
                // Close is shown for every error, retryable or not, so the user can always leave
                // the player.
                TextButton(onClick = onClose) { Text("Close") }
            }
            else -> Unit
        }
    }
}
