/*
 * Builds the Compose screens for audio playback, issue reporting, uploads and the splash, plus
 * standalone helpers for pointer samples, offset math, array conversion, polynomial fitting, HTTP
 * status checks and binary metadata lookup. PlayerScreen collects two view-model flows and keeps
 * local flags for the report sheet and for playback errors. It routes report and upload state
 * objects by type to small stateless composables, and those composables hand user actions back as
 * view-model callbacks. The helpers below the composables share no state with them. Of those
 * helpers, only polyFitLeastSquares calls another one, dot.
 */
package app.player

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Report
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import app.playback.PlaybackStateContent
import app.report.EditingState
import app.report.ErrorState
import app.report.selectCategory
import app.report.submit
import app.report.backToForm
import app.report.updateDetails
import app.report.updateEmail
import app.report.ReportViewModel
import app.splash.SplashViewModel
import app.upload.UploadFailed
import app.upload.UploadPicked
import app.upload.UploadProgress
import app.upload.UploadSuccess
import app.upload.UploadViewModel
import com.cylelia.R
import com.cylelia.data.api.ReportCategory
import java.io.IOException
import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import kotlin.math.sqrt

@Composable
fun PlayerScreen(
    fileName: String,
    onClose: () -> Unit,
    fileId: String = "",
    streamUrl: String? = null,
    mimeType: String? = null,
    vm: PlayerViewModel = viewModel(),
) {
    // The DisposableEffect below is keyed on this owner, so a new owner removes the old observer
    // and registers a fresh one.
    val lifecycleOwner = LocalLifecycleOwner.current
    val loading by vm.loadingStateFlow.collectAsState()
    // While this is null, neither the report button nor the sheet is composed.
    val playingSlug by vm.playingSlugFlow.collectAsState()
    // Plain remember, not rememberSaveable, so an open report sheet is not restored after the
    // activity is recreated.
    var showReport by remember { mutableStateOf(false) }
    // Keyed on fileId and streamUrl, so opening a different file or stream starts with the flag
    // back at false, while rememberSaveable keeps it across recreation.
    var playbackError by rememberSaveable(fileId, streamUrl) { mutableStateOf(false) }

    // The lambda given here is the only code in this screen that sets playbackError to true, and
    // the last lambda is the only place vm.load is called from this screen.
    u4.z_2.d(
        fileId,
        streamUrl,
        playbackError,
        vm::runPreroll,
        { playbackError = true },
        { vm.load(fileId, streamUrl, mimeType) },
    )

    // When any key changes, onDispose runs first with the values captured at the earlier start.
    // Going from file A to file B therefore releases A before the observer for B is added.
    DisposableEffect(lifecycleOwner, fileId, mimeType) {
        // Every lifecycle event of the owner is forwarded unfiltered to the view model.
        val observer = LifecycleEventObserver { _, event -> vm.onLifecycleEvent(event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            // Runs after the observer is removed, so no lifecycle event reaches the view model for
            // this file once it has been released.
            vm.release(fileId, mimeType)
        }
    }

    // Children are drawn in order, so the error content composed last sits above the centred
    // column and the corner buttons.
    Box(
        Modifier
            .fillMaxSize()
            .testTag("audio_player_root"),
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                Modifier
                    .size(160.dp)
                    .clip(CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    I4.a_2.T(),
                    null,
                    Modifier.size(96.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
            }
            Spacer(Modifier.height(24.dp))
            Text(fileName, style = MaterialTheme.typography.titleLarge)
            Spacer(Modifier.height(32.dp))
            // factory creates the view once per AndroidView instance. update runs after creation
            // and can run again on recomposition, so bindPlayerView may be called more than once
            // for the same view.
            AndroidView(
                factory = { context -> vm.createPlayerView(context) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(96.dp),
                update = { view -> vm.bindPlayerView(view) },
            )
        }

        // Close button
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp)
                .testTag("player_close"),
        ) { Icon(Icons.Default.Close, null) }

        // Report button, shown while there is something to report
        val slug = playingSlug
        // The report button and sheet are composed only while the playing file's slug is known.
        if (slug != null) {
            // Only flips the local flag, and the sheet itself is composed just below.
            IconButton(
                onClick = { showReport = true },
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(8.dp)
                    .testTag("player_report"),
            ) { Icon(Icons.Default.Report, null) }
            // showReport is not cleared when the slug turns null, so if a slug comes back while
            // the flag is still true, the sheet is composed again.
            if (showReport) {
                // The slug is captured at composition. Every way of closing the sheet only clears
                // the local flag.
                ReportSheet(slug, onDismiss = { showReport = false })
            }
        }

        // playbackError picks exactly one of this call or the error content below on each pass.
        if (!playbackError) {
            u4.z_2.c(null)
        }

        // Playback state & retry UI
        if (playbackError) {
            // The error flag is reset only by a change of fileId or streamUrl. Nothing in this
            // composable clears it when vm.retry is called.
            PlaybackStateContent(loading, vm::retry, onClose, null)
        }
    }
}

/**
 * The title defaults to the playback error string, and ReportSheet reuses this layout by passing
 * its own title, with backToForm as the retry action.
 */
@Composable
fun PlaybackErrorContent(message: String, onRetry: () -> Unit, title: String = stringResource(R.string.playback_error_title)) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(
            message,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        Button(
            onClick = onRetry,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
        ) { Text(stringResource(R.string.err_retry)) }
    }
}

/**
 * Emits its card and button with no container of its own, so they stack inside the caller's Column
 * and take its 16 dp spacing. The other upload contents below work the same way.
 */
@Composable
fun UploadFailedContent(state: UploadFailed, onRetry: () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Text(state.message, Modifier.padding(16.dp))
    }
    Button(
        onClick = onRetry,
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
    ) { Text(stringResource(R.string.upload_retry)) }
}

/**
 * onPick is the caller's picker launch, so the result comes back through the launcher callback
 * rather than through this composable.
 */
@Composable
fun UploadIdleContent(onPick: () -> Unit) {
    Text(stringResource(R.string.upload_idle_title), style = MaterialTheme.typography.titleMedium)
    Button(
        onClick = onPick,
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
    ) { Text(stringResource(R.string.upload_choose_file)) }
}

@Composable
fun UploadPickedContent(state: UploadPicked, vm: UploadViewModel) {
    Card(Modifier.fillMaxWidth()) {
        Text(state.displayName, Modifier.padding(16.dp))
    }
    // Both buttons go straight to the view model, and this composable keeps no state of its own.
    Button(
        onClick = vm::startUpload,
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
    ) { Text(stringResource(R.string.upload_start)) }
    TextButton(onClick = vm::reset) { Text(stringResource(R.string.upload_cancel)) }
}

/**
 * Stateless form: every change goes out through a callback, and the screen shows only what the
 * state passed in holds. The callbacks return Any? so that view-model functions with any return
 * type can be passed as references, and their results are ignored.
 */
@Composable
fun ReportForm(
    state: EditingState,
    onCategorySelected: (ReportCategory) -> Any?,
    onDetailsChange: (String) -> Any?,
    onEmailChange: (String) -> Any?,
    onSubmit: () -> Any?,
    onCancel: () -> Any?,
) {
    Text(stringResource(R.string.report_form_title), style = MaterialTheme.typography.titleLarge)
    Spacer(Modifier.height(4.dp))
    Text(
        stringResource(R.string.report_form_body),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
    Spacer(Modifier.height(16.dp))

    // One row per ReportCategory entry, in declaration order, with a test tag built from the entry
    // name. Tapping the row or its radio button calls the same callback.
    ReportCategory.entries.forEach { cat ->
        val rowMod = Modifier
            .fillMaxWidth()
            .clickable { onCategorySelected(cat) }
            .padding(vertical = 6.dp)
            .testTag("report_category_" + cat.name)
        Row(rowMod, verticalAlignment = Alignment.CenterVertically) {
            // When state.category is null, no radio button is shown as selected.
            val selected = state.category == cat
            RadioButton(selected = selected, onClick = { onCategorySelected(cat) })
            Spacer(Modifier.padding(horizontal = 4.dp))
            Text(cat.label, style = MaterialTheme.typography.bodyLarge)
        }
    }

    Spacer(Modifier.height(12.dp))

    // The supporting text shows the plain character count: "Hello" shows 5. No length limit is
    // enforced here.
    OutlinedTextField(
        value = state.details,
        onValueChange = { onDetailsChange(it) },
        label = { Text("Details") },
        supportingText = { Text(state.details.length.toString()) },
        minLines = 2,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("report_details")
    )

    Spacer(Modifier.height(8.dp))

    OutlinedTextField(
        value = state.email,
        onValueChange = { onEmailChange(it) },
        label = { Text(stringResource(R.string.report_email)) },
        singleLine = true,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("report_email")
    )

    Spacer(Modifier.height(16.dp))

    // The wrapper plays a long-press haptic and then calls onSubmit. Because the lambda passed
    // here is new on each composition, the remembered wrapper is rebuilt each time.
    val debounced = rememberDebouncedClick { onSubmit() }
    // Enabled as soon as a category is chosen, even when details and email are empty.
    Button(
        onClick = debounced,
        enabled = state.category != null,
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .testTag("report_submit"),
    ) { Text(stringResource(R.string.report_submit), Modifier.size(40.dp)) }

    // In ReportSheet this is onDismiss, so cancelling closes the sheet without sending anything to
    // the view model.
    TextButton(onClick = { onCancel() }, modifier = Modifier.fillMaxWidth()) {
        Text(
            stringResource(R.string.report_cancel),
            Modifier.size(40.dp)
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportSheet(slug: String, onDismiss: () -> Unit, vm: ReportViewModel = hiltViewModel()) {
    // skipPartiallyExpanded makes the sheet open fully instead of stopping at a half-height state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Every new uiState value recomposes the sheet body and can switch it between form, error and
    // confirmation.
    val uiState by vm.uiState.collectAsState()
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        modifier = Modifier.testTag("report_sheet"),
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
        ) {
            // The form while editing, the error with its way back to the form, else the confirmation.
            when (val state = uiState) {
                is EditingState -> ReportForm(
                    state = state,
                    onCategorySelected = vm::selectCategory,
                    onDetailsChange = vm::updateDetails,
                    onEmailChange = vm::updateEmail,
                    onSubmit = { vm.submit(slug) },
                    onCancel = onDismiss,
                )
                is ErrorState -> PlaybackErrorContent(state.message, vm::backToForm, stringResource(R.string.report_failed_title))
                else -> ReportConfirmation(onDone = onDismiss)
            }
        }
    }
}

/**
 * LaunchedEffect(Unit) runs resolve once each time the splash enters composition, not on
 * recomposition. onResolved is passed through unchanged for the view model to call.
 */
@Composable
fun SplashScreen(onResolved: (String, Boolean) -> Unit, vm: SplashViewModel = viewModel()) {
    LaunchedEffect(Unit) {
        vm.resolve(onResolved)
    }
    Column(
        Modifier
            .fillMaxSize()
            .padding(32.dp)
            .testTag("splash"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        s5.l_2.a(88, null)
        Spacer(Modifier.height(20.dp))
        Text(
            s5.l_2.s(),
            fontWeight = P0.k_2.j,
            style = MaterialTheme.typography.displaySmall,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            "Files that just work.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * In ReportSheet, onDone is onDismiss, so Done only closes the sheet.
 */
@Composable
fun ReportConfirmation(onDone: () -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            i2.q_2.I(),
            null,
            Modifier
                .height(56.dp)
                .testTag("report_submitted"),
            tint = MaterialTheme.colorScheme.primary,
        )
        Spacer(Modifier.height(12.dp))
        Text(stringResource(R.string.report_sent_title), style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(4.dp))
        Text(
            stringResource(R.string.report_sent_body),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(16.dp))
        Button(
            onClick = onDone,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
        ) { Text(stringResource(R.string.report_done)) }
    }
}

/**
 * Shows the uploaded file's URL and offers share, copy and done actions on it.
 */
@Composable
fun UploadSuccessContent(state: UploadSuccess, onDone: () -> Unit) {
    val context = LocalContext.current
    val url = state.response.url
    Card(Modifier.fillMaxWidth()) {
        Text(url, Modifier.padding(16.dp))
    }
    Button(
        onClick = {
            val share = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, url)
            }
            context.startActivity(Intent.createChooser(share, state.response.name))
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
    ) { Text(stringResource(R.string.upload_share)) }
    Button(
        onClick = {
            context.getSystemService(ClipboardManager::class.java)
                ?.setPrimaryClip(ClipData.newPlainText("link", url))
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
    ) { Text(stringResource(R.string.upload_copy_link)) }
    Button(
        onClick = onDone,
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
    ) { Text(stringResource(R.string.upload_done)) }
}

/**
 * A when over the view model's state shows exactly one content block at a time. The picker result
 * re-enters the view model through onFilePicked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UploadScreen(onBack: () -> Unit, vm: UploadViewModel = viewModel()) {
    val state by vm.uiState.collectAsState()
    // GetContent gives a null uri when the user backs out of the picker, and that null is passed
    // on to onFilePicked unchanged.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        vm.onFilePicked(uri)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.upload_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                },
            )
        },
    ) { padding ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Both Done after success and Retry after failure call vm.reset. The else branch
            // covers the idle state and any state not listed here.
            when (val current = state) {
                is UploadPicked -> UploadPickedContent(current, vm)
                is UploadProgress -> UploadProgressContent(current)
                is UploadSuccess -> UploadSuccessContent(current, onDone = vm::reset)
                is UploadFailed -> UploadFailedContent(current, onRetry = vm::reset)
                else -> UploadIdleContent(onPick = { picker.launch("*/*") })
            }
        }
    }
}

@Composable
fun UploadProgressContent(state: UploadProgress) {
    Text(
        stringResource(R.string.upload_progress_title, state.displayName),
        style = MaterialTheme.typography.titleSmall,
    )
    Spacer(Modifier.height(4.dp))
    // The percent is scaled to a 0..1 fraction, so 45 becomes 0.45. The text below shows the
    // unscaled value.
    LinearProgressIndicator(
        progress = { state.percent / 100f },
        modifier = Modifier.fillMaxWidth(),
    )
    Text(
        stringResource(R.string.upload_percent, state.percent),
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * Feeds one pointer event into two per-axis trackers. A down event clears both trackers first.
 * Every event except an up adds its historical samples in list order, then its current position.
 * An up event that arrives more than 40 ms after the previous event clears the trackers again.
 * tracker.f ends each call holding this event's uptime.
 */
fun addPointerInputChange(tracker: M2.t0_2, event: v0.q_2) {
    val changedToDown = v0.o_2.a(event)
    val yTracker = tracker.d as w0.b_2
    val xTracker = tracker.c as w0.b_2
    // This reset also sets tracker.f to 0, and the last line of the method then replaces it with
    // the down event's uptime.
    if (changedToDown) {
        u4.k_2.M(xTracker.d, null)
        xTracker.e = 0
        u4.k_2.M(yTracker.d, null)
        yTracker.e = 0
        tracker.f = 0L
    }
    val changedToUp = v0.o_2.c(event)
    val uptime = event.b
    if (!changedToUp) {
        val historical: List<*> = event.k ?: u4.t_2.b
        val size = historical.size
        for (i in 0 until size) {
            // Each historical change carries its own timestamp, so the x and y samples get the
            // times they happened, not the event's uptime.
            val change = historical[i] as v0.d_2
            val changeTime = change.a
            val position = change.c
            xTracker.a(j0.c_2.e(position), changeTime)
            yTracker.a(j0.c_2.f(position), changeTime)
        }
        val position = event.l
        // The current position goes in after the history, stamped with the event's uptime.
        xTracker.a(j0.c_2.e(position), uptime)
        yTracker.a(j0.c_2.f(position), uptime)
    }
    // Lifting after a pause of more than 40 ms drops the collected samples
    if (v0.o_2.c(event) && uptime - tracker.f > 40L) {
        u4.k_2.M(xTracker.d, null)
        xTracker.e = 0
        u4.k_2.M(yTracker.d, null)
        yTracker.e = 0
        tracker.f = 0L
    }
    tracker.f = uptime
}

/**
 * Maps an offset against the span start..end, with the rule set by reverse. Forward with start 2
 * and end 10: offset 5 gives 3 and offset 1 gives 1. Reverse with the same span: offset 5 gives 5
 * and offset 9 gives 7. When start is not below end, reverse gives 0 and forward gives end -
 * start.
 */
fun resolveOffset(reverse: Boolean, offset: Int, start: Int, end: Int): Int {
    var result = 0
    if (start < end) {
        // The two directions swap the tests: forward first checks start <= offset, while reverse
        // first checks that the span length end - start is greater than offset.
        if (if (!reverse) start <= offset else end - start > offset) {
            if (reverse) {
                return offset
            }
            return offset - start
        }
        // Reached only when the first test failed. With start 5 and end 8, an offset of 4 fails
        // both tests in either direction.
        if (if (reverse) start <= offset else end - start > offset) {
            if (!reverse) {
                return offset
            }
            return offset - start
        }
        // When both tests fail, forward gives 0, so start 5, end 8, offset 4 gives 0. Reverse goes
        // on to return the span length, 3.
        if (!reverse) {
            return result
        }
    } else if (reverse) {
        return result
    }
    result = end - start
    return result
}

/**
 * An IntArray is widened into a new array, so [1, 2] becomes [1L, 2L]. A LongArray is returned as
 * the same instance. Any other type, and null, gives null.
 */
fun toLongArray(serializable: Serializable?): LongArray? {
    if (serializable is IntArray) {
        val result = LongArray(serializable.size)
        for (i in serializable.indices) {
            result[i] = serializable[i].toLong()
        }
        return result
    }
    if (serializable is LongArray) {
        return serializable
    }
    return null
}

/**
 * The length comes from a alone, so b needs at least a.size elements. [1, 2] and [3, 4] give 11,
 * and an empty a gives 0.
 */
fun dot(a: FloatArray, b: FloatArray): Float {
    val length = a.size
    var sum = 0.0f
    for (i in 0 until length) {
        sum += a[i] * b[i]
    }
    return sum
}

@Composable
fun rememberDebouncedClick(onClick: () -> Unit): () -> Unit {
    val haptic = LocalHapticFeedback.current
    // The wrapper is rebuilt whenever the haptic handle or the onClick instance changes, so it
    // always calls the latest callback.
    return remember(haptic, onClick) {
        {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick()
        }
    }
}

/**
 * Decides on the status code held in response.f, then on flags from response.b() and request.a().
 * The codes 200, 203, 204, 410, 414 and 501 go straight to the final flag check. The codes 300,
 * 301, 308, 404 and 405 apply the same flag check directly. Any code not listed here returns
 * false, so 500 gives false.
 */
fun isCacheable(request: j5.K, response: j5.P_2): Boolean {
    val code = response.f
    if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204) {
        // Codes 302 and 307 reach the test below, which needs an Expires header, a c value other
        // than -1, or the e or f flag set.
        if (code != 307) {
            if (code == 308 || code == 404 || code == 405) {
                return !response.b().b && !request.a().b
            }
            when (code) {
                300, 301 -> return !response.b().b && !request.a().b
                302 -> {}
                else -> return false
            }
        }
        // For example, a 302 with no Expires header, c equal to -1 and both e and f false gives
        // false. Adding an Expires header lets it fall through to the final check.
        if (j5.P_2.c(response, "Expires") == null && response.b().c == -1 && !response.b().f && !response.b().e) {
            return false
        }
    }
    return !response.b().b && !request.a().b
}

/**
 * Fits y against x with a polynomial of degree min(2, sampleCount - 1), using a QR decomposition
 * and back-substitution. It writes coefficients[0..degree], constant term first. One sample gives
 * degree 0 and coefficients[0] = y[0]. Two samples give a line, and three or more give a
 * quadratic.
 */
fun polyFitLeastSquares(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
    if (sampleCount == 0) {
        // An empty sample set is passed to this call with its message before any fitting starts.
        u4.z_2.w("At least one point must be provided")
    }
    var degree = 2
    if (2 >= sampleCount) {
        degree = sampleCount - 1
    }
    val terms = degree + 1
    // Row i holds x raised to the power i for each sample, so a sample at x = 2 contributes 1, 2
    // and 4 to rows 0, 1 and 2.
    val a = Array(terms) { FloatArray(sampleCount) }
    for (h in 0 until sampleCount) {
        a[0][h] = 1.0f
        for (i in 1 until terms) {
            a[i][h] = a[i - 1][h] * x[h]
        }
    }
    val q = Array(terms) { FloatArray(sampleCount) }
    val r = Array(terms) { FloatArray(terms) }
    for (j in 0 until terms) {
        val qj = q[j]
        val aj = a[j]
        // Column j is copied into q[j]. Its projection onto each earlier q[h] is then subtracted,
        // with each projection measured on the already reduced q[j], leaving q[j] orthogonal to
        // those before it.
        aj.copyInto(qj, 0, 0, sampleCount)
        for (h in 0 until j) {
            val qh = q[h]
            val projection = dot(qj, qh)
            for (i in 0 until sampleCount) {
                qj[i] -= qh[i] * projection
            }
        }
        var norm = sqrt(dot(qj, qj))
        // The norm is floored at 1e-6, so samples that all share one x value do not cause a
        // division by zero here.
        if (norm < 1e-06f) {
            norm = 1e-06f
        }
        val invNorm = 1.0f / norm
        for (h in 0 until sampleCount) {
            qj[h] *= invNorm
        }
        val rj = r[j]
        for (i in 0 until terms) {
            // Entries below the diagonal are zero, so r is upper-triangular, with r[i][j] =
            // q[i]·a[j] where j >= i.
            rj[i] = if (i < j) 0.0f else dot(qj, a[i])
        }
    }
    // Back-substitution on the upper-triangular R
    for (i in degree downTo 0) {
        // Solves from the highest degree down. Each step starts from q[i]·y and subtracts the
        // coefficients above i that are already solved.
        var value = dot(q[i], y)
        val ri = r[i]
        val next = i + 1
        if (next <= degree) {
            var j = degree
            while (true) {
                value -= ri[j] * coefficients[j]
                if (j == next) {
                    break
                }
                j--
            }
        }
        // Divides by the diagonal entry r[i][i], which is the dot product of q[i] with its own
        // column.
        coefficients[i] = value / ri[i]
    }
}

@Throws(IOException::class)
fun readMetadata(buffer: MappedByteBuffer): y1.b_2 {
    // The duplicate shares the mapped content but has its own position and byte order, so the
    // caller's buffer cursor and order stay unchanged.
    val view = buffer.duplicate()
    view.order(ByteOrder.BIG_ENDIAN)
    (view as Buffer).position(view.position() + 4)
    val tableCount = view.short.toInt() and 0xffff
    // Rejects more than 100 entries before scanning. The six bytes skipped next sit between the
    // count and the first record.
    if (tableCount > 100) {
        throw IOException("Cannot read metadata.")
    }
    (view as Buffer).position(view.position() + 6)
    var metaOffset = -1L
    // Each record is 16 bytes: a tag, 4 skipped bytes, an unsigned 32-bit offset and 4 more
    // skipped bytes. The scan stops at the first matching tag.
    for (i in 0 until tableCount) {
        val tag = view.int
        (view as Buffer).position(view.position() + 4)
        val offset = view.int.toLong() and 0xffffffffL
        (view as Buffer).position(view.position() + 4)
        // "meta" table tag
        if (1835365473 == tag) {
            metaOffset = offset
            break
        }
    }
    // If no record matches, the offset stays at -1 and control falls through to the exception at
    // the end.
    if (metaOffset != -1L) {
        // Moves from the current cursor to the absolute table offset, then skips 12 header bytes
        // before reading the unsigned group count.
        val skip = (metaOffset - view.position()).toInt()
        (view as Buffer).position(view.position() + skip)
        (view as Buffer).position(view.position() + 12)
        val groupCount = view.int.toLong() and 0xffffffffL
        var i = 0
        // Each group record is 12 bytes: a tag, an offset relative to the table start, and a third
        // int that is read and discarded.
        while (i < groupCount) {
            val tag = view.int
            val dataOffset = view.int.toLong() and 0xffffffffL
            view.int
            // "Emji" / "emji" group tags
            if (1164798569 != tag && 1701669481 != tag) {
                i++
                continue
            }
            (view as Buffer).position((dataOffset + metaOffset).toInt())
            val metadata = y1.b_2()
            // The payload is read little-endian, and the returned object keeps this view in that
            // order.
            view.order(ByteOrder.LITTLE_ENDIAN)
            // The first int is a forward offset from the payload start. With the payload at 1000
            // and an int of 16, the root is at 1016. An int of 10 at 1016 puts c at 1006, and d is
            // the short read at 1006.
            val rootOffset = view.getInt(view.position())
            val tablePosition = view.position() + rootOffset
            metadata.f = view
            metadata.b = tablePosition
            metadata.c = tablePosition - view.getInt(tablePosition)
            metadata.d = (metadata.f as ByteBuffer).getShort(metadata.c).toInt()
            return metadata
        }
    }
    // Reached when there is no matching table or no group with either accepted tag, so both cases
    // give the same exception.
    throw IOException("Cannot read metadata.")
}

/** readMetadata under the name the copied font loader (TaskRunner) calls. */
@Throws(IOException::class)
fun readTableMetadata(buffer: MappedByteBuffer): y1.b_2 = readMetadata(buffer)
