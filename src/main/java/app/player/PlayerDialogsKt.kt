package app.player

import androidx.compose.runtime.Composable

/** The player's one-action dialogs under the names ActionInvoker calls. */
object PlayerDialogsKt {
    /** The report's "submitted" confirmation. */
    @JvmStatic
    @Composable
    fun ReportSubmitted(onDone: () -> Unit) = ReportConfirmation(onDone)

    /** A playback failure with its retry button. */
    @JvmStatic
    @Composable
    fun RetryContent(onRetry: () -> Unit) = PlaybackErrorContent("", onRetry)
}
