/*
 * Shows a single centered Replay button over the whole player area. Tapping it calls onReplay, and
 * the button carries a test tag so UI tests can find it.
 */
package controls

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** The end card when nothing follows: play the item again. */
@Composable
fun PlayerEndCardReplay(onReplay: () -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Button(onClick = onReplay, modifier = Modifier.testTag("player_replay")) { Text("Replay") }
    }
}
