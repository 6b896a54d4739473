/*
 * Shows a bottom-end card with the next title and Play and Cancel buttons. For a Next state it
 * counts down from five, updating the heading each second, and calls onPlay when the count reaches
 * zero. For other states the heading has no count.
 */
package upnext

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import autoplay.PlayerNavState
import kotlinx.coroutines.delay

/**
 * The next item's card: with autoplay ([PlayerNavState.Next]) it counts down and plays it;
 * otherwise ([PlayerNavState.Ended]) it waits for a tap.
 */
@Composable
fun UpNextCard(state: PlayerNavState, title: String?, onPlay: () -> Unit, onDismiss: () -> Unit) {
    // The count is keyed to state, so a new state starts it again at 5.
    var seconds by remember(state) { mutableIntStateOf(5) }
    if (state is PlayerNavState.Next) {
        // The effect is tied to state: if the state changes or the card leaves composition, the
        // loop is cancelled before onPlay runs.
        LaunchedEffect(state) {
            while (seconds > 0) {
                // Five one-second ticks take the count from 5 to 0, so onPlay fires about five
                // seconds after the card appears.
                delay(1_000)
                seconds -= 1
            }
            onPlay()
        }
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomEnd) {
        Card(Modifier.padding(16.dp).testTag("up_next_card")) {
            Column(Modifier.padding(16.dp)) {
                Text(if (state is PlayerNavState.Next) "Up next in $seconds" else "Up next")
                if (title != null) Text(title)
                Row {
                    Button(onClick = onPlay, modifier = Modifier.testTag("up_next_play")) { Text("Play") }
                    TextButton(onClick = onDismiss, modifier = Modifier.testTag("up_next_dismiss")) { Text("Cancel") }
                }
            }
        }
    }
}
