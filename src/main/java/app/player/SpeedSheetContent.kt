/*
 * Renders the playback speed picker: a title, then one clickable row per entry of
 * PlaybackSpeeds.options in that order, with a check icon on the row equal to currentSpeed.
 * Tapping a row only calls onSpeedSelected with its speed; the check moves only when the caller
 * passes a new currentSpeed.
 */
package app.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cylelia.R

@Composable
fun SpeedSheetContent(onSpeedSelected: (Float) -> Unit, currentSpeed: Float) {
    Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Text(
                "Playback speed",
                modifier = Modifier.padding(vertical = 8.dp),
                style = MaterialTheme.typography.titleMedium
        )
        // Each row gets a test tag built from the float's text, for example speed_option_1.5 or
        // speed_option_1.0.
        PlaybackSpeeds.options.forEach { speed ->
            Row(
                    modifier =
                            Modifier.fillMaxWidth()
                                    .clickable { onSpeedSelected(speed) }
                                    .padding(vertical = 14.dp)
                                    .testTag("speed_option_$speed"),
                    verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                        text = if (speed == speed.toInt().toFloat()) "${speed.toInt()}×" else "$speed×",
                        modifier = Modifier.padding(start = 8.dp),
                        style = MaterialTheme.typography.bodyLarge
                )
                // Takes 85% of the width left after the label, pushing the check icon toward the
                // end.
                Spacer(Modifier.fillMaxWidth(0.85f))
                // This is an exact float comparison, so a currentSpeed that matches no option
                // shows no check at all.
                if (speed == currentSpeed) {
                    Icon(
                            Icons.Default.Check,
                            contentDescription = stringResource(R.string.cd_selected),
                            tint = MaterialTheme.colorScheme.primary
                    )
                }
            }
        }
        Spacer(Modifier.height(16.dp))
    }
}
