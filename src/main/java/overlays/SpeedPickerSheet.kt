/*
 * Shows the speed sheet inside a modal bottom sheet. Dismissing it by swipe or by an outside tap
 * calls onDismiss.
 */
package overlays

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.player.SpeedSheetContent

/** The playback speed picker: the speed sheet in a bottom sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SpeedPickerSheet(speed: Float, onSelect: (Float) -> Unit, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss, modifier = Modifier.testTag("speed_sheet")) {
        // Picking a speed only calls onSelect, and closing the sheet is left to the caller.
        SpeedSheetContent(onSelect, speed)
    }
}
