package prompts

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** Confirmation prompts (ConfirmContent mode 0, ResultContinuation). */
object Prompts {
    /** [content] with a [positiveLabel] button that runs [onTap]; dismissing runs [onDismiss]. */
    @JvmStatic
    @Composable
    fun confirmPrompt(
        content: String,
        positiveLabel: String,
        hasPrevious: Boolean,
        callback: (Any?, Any?) -> Any?,
        onDismiss: functions.ClickAction,
        onTap: functions.ClickAction,
    ) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onTap() }) { Text(positiveLabel) } },
            text = { Text(content) },
        )
    }

    /** The prompt's answer; with nothing to wait on, none. */
    @JvmStatic
    suspend fun awaitPrompt(block: Any?, required: Boolean, callback: Any?, label: Any?, extra: Any?): Any? = null
}
