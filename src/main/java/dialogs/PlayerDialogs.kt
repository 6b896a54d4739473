/*
 * Two stateless Material 3 alert dialogs for the player. Each draws only what its parameters give
 * and reports every button press or outside dismissal back through its callbacks, so the caller
 * decides whether the dialog is showing.
 */
package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.player.PlayerViewModel

/** The player's info and toggle dialogs (DualContent mode 0, ToggleDialogContent). */
object PlayerDialogs {
    /** [title] and [message]; OK or dismissing runs [onClose]. */
    @JvmStatic
    @Composable
    fun infoDialog(title: String, key: String?, message: String?, onClose: functions.ClickAction, viewModel: PlayerViewModel? = null) {
        // A null message becomes a null text slot rather than an empty Text, so the dialog then
        // draws no body at all, only the title and the OK button.
        AlertDialog(
            onDismissRequest = { onClose() },
            confirmButton = { TextButton(onClick = { onClose() }) { Text("OK") } },
            title = { Text(title) },
            text = message?.let { { Text(it) } },
        )
    }

    /** [label] with a switch at [value]; [onAdd] confirms, [onDismiss] closes. */
    @JvmStatic
    @Composable
    fun toggleDialog(
        label: String,
        value: Boolean,
        enabled: Boolean,
        onAdd: functions.ClickAction,
        onDismiss: functions.ClickAction,
        onValueChange: (Any?) -> Any?,
    ) {
        // The switch shows value but never changes it itself: each flip only passes the new
        // Boolean to onValueChange, so the caller must store it and recompose with it. When
        // enabled is false OK is greyed out, while Cancel and outside taps still reach onDismiss.
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onAdd() }, enabled = enabled) { Text("OK") } },
            dismissButton = { TextButton(onClick = { onDismiss() }) { Text("Cancel") } },
            text = { Switch(checked = value, onCheckedChange = { onValueChange(it) }) },
            title = { Text(label) },
        )
    }
}
