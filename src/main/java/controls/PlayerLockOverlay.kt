/*
 * Covers the player with a full-size box, tagged for tests, whose only control is an Unlock text
 * button at the bottom center, inset 24 dp. Tapping the button calls onUnlock.
 */
package controls

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** While the screen is locked, only the unlock button reacts. */
@Composable
fun PlayerLockOverlay(onUnlock: () -> Unit) {
    Box(Modifier.fillMaxSize().testTag("player_lock_overlay"), contentAlignment = Alignment.BottomCenter) {
        // The text color is fixed to white rather than taken from the theme.
        TextButton(onClick = onUnlock, modifier = Modifier.padding(24.dp).testTag("player_unlock")) {
            Text("Unlock", color = Color.White)
        }
    }
}
