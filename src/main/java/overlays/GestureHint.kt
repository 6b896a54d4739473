/*
 * Shows a one-line white hint at the top centre of a full-screen box and calls onDismiss when the
 * text is tapped.
 */
package overlays

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** Tells how the surface gestures work; a tap dismisses it. */
@Composable
fun GestureHint(onDismiss: () -> Unit) {
    // Padding comes before clickable, so the 56 dp gap above the text is not part of the tap
    // target, and taps elsewhere in the box do nothing here.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        Text(
            "Double-tap the sides to seek. Drag up or down for brightness (left) and volume (right).",
            color = Color.White,
            modifier = Modifier.padding(top = 56.dp).clickable(onClick = onDismiss).testTag("gesture_hint"),
        )
    }
}
