/*
 * Fills the screen with black and shows either a centred white message or, when there is none, a
 * white spinner.
 */
package preroll

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

/** Covers the player while the pre-roll runs. */
@Composable
fun SplashScreen(message: String?) {
    // The test tag sits on the full-screen box, so tests find the cover whether it shows text or
    // the spinner.
    Box(Modifier.fillMaxSize().background(Color.Black).testTag("player_splash"), contentAlignment = Alignment.Center) {
        if (message != null) Text(message, color = Color.White) else CircularProgressIndicator(color = Color.White)
    }
}
