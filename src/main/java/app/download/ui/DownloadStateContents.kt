/*
 * Draws one body per download-screen state. Each public function takes the caller's Composer and
 * change flags and runs its composable body through show. The bodies share StateColumn's layout,
 * most open with FileHeader, and their buttons go through ActionButton, which fills the width and
 * sets a test tag. What each button does comes from the callbacks passed in. StreamingContent
 * alone acts without a click, opening the stream route once its play URL is known. FailedContent
 * prefers the state's message and otherwise picks a string from the error code.
 */
package app.download.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.data.remote.DownloadErrorCode
import app.download.state.CompletedState
import app.download.state.ConfirmingState
import app.download.state.CountdownState
import app.download.state.Downloading
import app.download.state.Failed
import app.download.state.Ready
import app.download.state.StreamStartEffect
import app.download.state.Streaming
import app.navigation.StateClickAction
import com.cylelia.R
import com.cylelia.data.api.DownloadFileInfo
import runtime.ComposableCalls

// The download screen's state bodies, called from AnimatedStateContent with its composer.

private fun show(composer: Composer, changed: Int, body: @Composable () -> Unit) = ComposableCalls.invoke(body, composer, changed)

/**
 * Full-width column with 24 dp padding and children spaced 12 dp apart.
 */
@Composable
private fun StateColumn(content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) { content() }
}

/**
 * tag becomes the button's test tag; renaming one, such as confirm_download, changes what testTag
 * lookups find.
 */
@Composable
private fun ActionButton(tag: String, text: String, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().testTag(tag)) { Text(text) }
}

/** Name and size of the file the screen is about. */
fun FileHeader(file: DownloadFileInfo, composer: Composer, changed: Int) = show(composer, changed) {
    Column {
        Text(file.name, style = MaterialTheme.typography.titleMedium)
        // Size is shown in raw bytes, for example 2048 B · video/mp4.
        Text("${file.size} B · ${file.mimeType}", style = MaterialTheme.typography.bodySmall)
    }
}

fun LoadingContent(changed: Int, composer: Composer) = show(composer, changed) {
    StateColumn { CircularProgressIndicator() }
}

fun ConfirmingContent(state: ConfirmingState, onAccept: () -> Unit, onCancel: () -> Unit, composer: Composer, changed: Int) = show(composer, changed) {
    StateColumn {
        // FileHeader is a plain function, so it receives the current composer directly, with
        // changed 0.
        FileHeader(state.file, composer = androidx.compose.runtime.currentComposer, changed = 0)
        // Playable files get different wording; both strings are formatted with the wait in
        // seconds.
        val text = if (state.file.playable) R.string.download_confirm_playable else R.string.download_confirm_file
        Text(stringResource(text, state.waitSeconds))
        ActionButton("confirm_download", stringResource(R.string.download_action_start), onAccept)
        OutlinedButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.vault_action_cancel)) }
    }
}

fun CountdownContent(state: CountdownState, composer: Composer, changed: Int) = show(composer, changed) {
    StateColumn {
        FileHeader(state.file, composer = androidx.compose.runtime.currentComposer, changed = 0)
        Text(stringResource(R.string.download_wait_label, state.remaining))
        // The bar fills with the elapsed share: with totalSeconds 10 and remaining 4 it shows 0.6.
        // A total of 0 or less shows a full bar instead of dividing by zero.
        LinearProgressIndicator(
            progress = { if (state.totalSeconds > 0) 1f - state.remaining.toFloat() / state.totalSeconds else 1f },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

fun ReadyContent(state: Ready, onWatch: () -> Unit, onDownload: () -> Unit, composer: Composer, changed: Int) = show(composer, changed) {
    StateColumn {
        FileHeader(state.file, composer = androidx.compose.runtime.currentComposer, changed = 0)
        Text(stringResource(R.string.download_ready))
        // Only playable files get the extra button; mediaKind "audio" picks the listen wording,
        // any other value the watch wording.
        if (state.file.playable) {
            val watch = if (state.file.mediaKind == "audio") R.string.download_listen else R.string.download_watch
            ActionButton("download_watch", stringResource(watch), onWatch)
        }
        ActionButton("download_start", stringResource(R.string.download_action_download), onDownload)
    }
}

fun DownloadingContent(state: Downloading, composer: Composer, changed: Int) = show(composer, changed) {
    StateColumn {
        FileHeader(state.file, composer = androidx.compose.runtime.currentComposer, changed = 0)
        Text(stringResource(R.string.download_in_progress))
        // percent is divided by 100, so 45 fills 0.45 of the bar.
        LinearProgressIndicator(progress = { state.percent / 100f }, modifier = Modifier.fillMaxWidth().testTag("download_progress_bar"))
    }
}

/**
 * onConfirm takes five arguments, and the effect's four-argument callback adapts to it by passing
 * null as the fifth. Keyed on playUrl, the effect runs once per distinct URL rather than on each
 * recomposition. It is cancelled if the body leaves composition.
 */
fun StreamingContent(state: Streaming, slug: String, onConfirm: (Any?, Any?, Any?, Any?, Any?) -> Any?, composer: Composer, changed: Int) = show(composer, changed) {
    // Opens the stream route (kind, play URL, name, slug) once the play URL is known.
    LaunchedEffect(state.playUrl) { StreamStartEffect({ kind, url, name, slug -> onConfirm(kind, url, name, slug, null) }, state, slug, null).invoke(this) }
    StateColumn {
        FileHeader(state.file, composer = androidx.compose.runtime.currentComposer, changed = 0)
        CircularProgressIndicator()
        Text(stringResource(R.string.download_preparing_stream))
    }
}

/**
 * onOpen is cast unchecked to a three-argument function. StateClickAction wraps it with this state
 * and the value 6 as the open button's click handler, whose label is the file name.
 */
fun CompletedContent(state: CompletedState, onOpen: Function3<*, *, *, *>, onDone: () -> Unit, composer: Composer, changed: Int) = show(composer, changed) {
    StateColumn {
        FileHeader(state.file, composer = androidx.compose.runtime.currentComposer, changed = 0)
        Text(stringResource(R.string.download_complete))
        @Suppress("UNCHECKED_CAST")
        ActionButton("download_open", state.file.name, StateClickAction(onOpen as (Any?, Any?, Any?) -> Unit, state, 6))
        OutlinedButton(onClick = onDone, modifier = Modifier.fillMaxWidth().testTag("download_done")) { Text(stringResource(R.string.vault_action_ok)) }
    }
}

fun FailedContent(state: Failed, onRetry: () -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) = show(composer, changed) {
    StateColumn {
        Text(stringResource(R.string.download_failed), style = MaterialTheme.typography.titleMedium)
        // A non-null message wins; only a null message falls back to the code's string.
        Text(state.message ?: stringResource(errorText(state.code)))
        ActionButton("download_retry", stringResource(R.string.download_action_retry), onRetry)
        OutlinedButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.vault_action_cancel)) }
    }
}

/**
 * The when covers every DownloadErrorCode with no else branch, so adding a code stops this from
 * compiling until the code gets a string.
 */
private fun errorText(code: DownloadErrorCode): Int = when (code) {
    DownloadErrorCode.NETWORK -> R.string.download_error_network
    DownloadErrorCode.AD_NOT_VERIFIED -> R.string.download_error_ad_not_verified
    DownloadErrorCode.INVALID_TOKEN -> R.string.download_error_invalid_token
    DownloadErrorCode.COOLDOWN -> R.string.download_error_cooldown
    DownloadErrorCode.IP_MISMATCH -> R.string.download_error_ip_mismatch
    DownloadErrorCode.WAIT_REQUIRED -> R.string.download_error_wait_required
    DownloadErrorCode.DATACENTER_BLOCKED -> R.string.download_error_datacenter_blocked
    DownloadErrorCode.NOT_FOUND -> R.string.download_error_not_found
    DownloadErrorCode.VALIDATION -> R.string.download_error_validation
    DownloadErrorCode.RATE_LIMITED -> R.string.download_error_rate_limited
    DownloadErrorCode.UNKNOWN -> R.string.download_error_unknown
}
