/*
 * Collects unrelated top-level helpers: Compose pieces for paging episodes, the up-next overlay
 * and the recent-history tab, plus plain functions for index checks, coroutine-context elements,
 * lazy creation, HTTP status-line parsing, reflection checks and WorkManager value codes. The
 * composables hold no shared state; each one receives data and callbacks and reports taps only
 * through those callbacks. RecentScreen alone pulls state, from RecentHistoryViewModel, and hands
 * it down. The Int codec pairs, toStateInt with toWorkState in particular, map the same numbers
 * both ways, so a number changed in one must change in its partner. The converters, index checks
 * and status-line parser throw on input they cannot map, while deserializeUris and guardReflection
 * catch the failures they handle and print or log them instead.
 */
package app.util

import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.work.BackoffPolicy
import androidx.work.ContentUriTriggers
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import app.playlist.UpNextAction
import app.playlist.UpNextCountdown
import app.playlist.UpNextSkip
import app.recent.RecentHistoryViewModel
import app.recent.RecentTopBar
import app.home.HomeCardContent
import app.ui.components.EmptyState
import app.ui.components.FileThumbnail
import app.ui.components.InitialsAvatar
import com.cylelia.data.db.entities.RecentCreatorEntity
import com.cylelia.data.db.entities.RecentFileEntity
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.lang.reflect.Modifier as ReflectModifier
import java.net.ProtocolException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.delay
import okhttp3.Protocol
import okhttp3.internal.http.StatusLine
import com.cylelia.R

/**
 * Wraps the color in a SolidColor brush because BorderStroke takes a Brush; the width is used as
 * given.
 */
fun solidBorderStroke(width: Dp, color: Color): BorderStroke {
    return BorderStroke(width, SolidColor(color))
}

@Suppress("FunctionName")
@Composable
fun EpisodePickerBar(
    episodeCount: Int,
    currentEpisode: Int,
    onJumpToPosition: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Compute chunks: each chunk covers up to 20 episodes
    val chunks = if (episodeCount <= 0) emptyList()
    else (1..episodeCount step 20).map { start ->
        start..minOf(start + 19, episodeCount)
    }

    // Example: 45 episodes give the ranges 1..20, 21..40 and 41..45, and a count of zero or less
    // gives no buttons. currentEpisode is matched against these 1-based ranges, so the button of
    // the range that holds it is disabled. Every other button reports chunk.first - 1, the
    // zero-based index of that range's first episode, which is 20 for the 21..40 button.
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .testTag("episode_picker_bar"),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(chunks) { chunk ->
            val isActive = currentEpisode in chunk
            Button(
                onClick = { onJumpToPosition(chunk.first - 1) },
                enabled = !isActive,
            ) {
                Text(
                    text = "${chunk.first}–${chunk.last}",
                )
            }
        }
    }
}

/// Full-screen "Up Next" overlay: a label, the optional next title and the
/// buttons for the pending action. A [UpNextCountdown] counts down from 5 and
/// then advances on its own.
@Suppress("FunctionName")
@Composable
fun UpNextCard(
    action: UpNextAction,
    nextTitle: String?,
    onAdvance: () -> Unit,
    onCancel: () -> Unit,
) {
    // Seventy-percent-opaque white, shared by the label and the countdown line so that both read
    // as secondary to the white title.
    val mutedTextColor = Color.White.copy(alpha = 0.7f)

    // Filling the whole screen lets the tap-consuming pointerInput cover the player completely,
    // not just the area behind the card content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xCC000000))
            // Consume taps so they don't reach the player underneath
            .pointerInput(Unit) { detectTapGestures { } }
            .testTag("player_endcard_upnext"),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.player_up_next),
                color = mutedTextColor,
                style = MaterialTheme.typography.labelLarge,
            )
            // A null, empty or whitespace-only title drops the title line rather than leaving an
            // empty gap.
            if (!nextTitle.isNullOrBlank()) {
                Text(
                    text = nextTitle,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            Spacer(Modifier.height(8.dp))

            // Idle draws only the label and title, with no buttons. Both other branches show an
            // advance button beside Cancel, and only the countdown branch advances without a tap.
            when (action) {
                UpNextAction.Idle -> {}

                is UpNextCountdown -> {
                    // The counter and the effect are both keyed on action, so a new
                    // UpNextCountdown instance restarts at 5 and cancels the old loop. The loop
                    // waits a second per step, going 5, 4, 3, 2, 1, 0, and then calls onAdvance
                    // after about five seconds. If the card leaves composition first, the effect
                    // is cancelled and the automatic advance never fires. Play Now calls onAdvance
                    // directly without waiting.
                    val countdown = remember(action) { mutableIntStateOf(5) }
                    LaunchedEffect(action) {
                        while (countdown.intValue > 0) {
                            delay(1_000)
                            countdown.intValue--
                        }
                        onAdvance()
                    }
                    // Action buttons: Play Now + Cancel
                    Button(
                        onAdvance,
                        modifier = Modifier.testTag("upnext_play_now"),
                    ) {
                        Text("Play Now")
                    }
                    // The string resource receives the live counter, so this text recomposes each
                    // second as countdown.intValue drops.
                    Text(
                        text = stringResource(R.string.player_next_in, countdown.intValue),
                        color = mutedTextColor,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    TextButton(
                        onCancel,
                        modifier = Modifier.testTag("upnext_cancel"),
                    ) {
                        Text("Cancel")
                    }
                }

                is UpNextSkip -> {
                    // Action buttons: Next + Cancel
                    Button(
                        onAdvance,
                        modifier = Modifier.testTag("upnext_next"),
                    ) {
                        Text("Next")
                    }
                    TextButton(
                        onCancel,
                        modifier = Modifier.testTag("upnext_cancel"),
                    ) {
                        Text("Cancel")
                    }
                }
            }
        }
    }
}

@Composable
@Suppress("FunctionName")
fun RecentCreatorItem(
    entity: RecentCreatorEntity,
    onOpen: () -> Unit,
    onRemove: () -> Unit,
) {
    Column(
        modifier = Modifier.width(76.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The badge is drawn after the avatar, so it sits on top and takes taps in its own area;
        // removing a creator therefore does not also open it.
        Box {
            val avatarSize = 60
            // The test tags embed the handle, so each creator's avatar and remove badge can be
            // told apart in UI tests.
            InitialsAvatar(
                entity.handle,
                entity.displayName,
                entity.avatarUrl,
                avatarSize,
                Modifier.clickable(onClick = onOpen).testTag("you_creator_${entity.handle}")
            )
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(20.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.surfaceVariant)
                    .clickable(onClick = onRemove)
                    .testTag("you_creator_remove_${entity.handle}"),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    Icons.Default.Close,
                    stringResource(R.string.you_remove_creator),
                    Modifier.size(14.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
        Spacer(Modifier.height(6.dp))
        // A blank display name falls back to the handle with an @ prefix, so the handle abc shows
        // as "@abc". Long names are cut to one line with an ellipsis inside the 76dp column.
        val displayName = entity.displayName
        Text(
            if (displayName.isBlank()) "@${entity.handle}" else displayName,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
@Suppress("FunctionName")
fun RecentFileItem(
    entity: RecentFileEntity,
    onOpen: () -> Unit,
    onRemove: () -> Unit,
) {
    // The whole row opens the file, while the trailing IconButton handles removal with its own
    // click. Padding comes after clickable, so the touch area and ripple include the padded edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onOpen)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .testTag("you_file_${entity.slug}"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FileThumbnail(entity.thumbnailUrl, Modifier.size(48.dp), 8.dp)
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the name and MIME type all the width left after the 48dp thumbnail and
        // the icon button. Long text therefore ellipsizes rather than pushing the remove button
        // off screen.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                entity.name,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyLarge,
            )
            Text(
                entity.mimeType,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        IconButton(
            onRemove,
            modifier = Modifier.testTag("you_file_remove_${entity.slug}"),
        ) {
            Icon(Icons.Default.Close, "Remove")
        }
    }
}

/// Empty state with the history icon, shown when there are no recent items.
@Suppress("FunctionName")
@Composable
fun HistoryIcon(modifier: Modifier) {
    EmptyState(
        Icons.Filled.History,
        stringResource(R.string.you_empty_title),
        stringResource(R.string.you_empty_body),
        modifier,
    )
}

/// Composable-layer entry point for the recent-items tab. Reads the view
/// model's StateFlows and passes them to HomeCardContent inside a Scaffold.
@Suppress("FunctionName")
@Composable
fun RecentScreen(
    onOpenCreator: (RecentCreatorEntity) -> Unit,
    onOpenFile: (RecentFileEntity) -> Unit,
    viewModel: RecentHistoryViewModel = hiltViewModel(),
) {
    // Both StateFlows are collected into Compose state, so the screen recomposes when either list
    // changes. isEmpty is true only when both lists are empty, and it is handed to the top bar.
    val recentCreators by viewModel.recentCreators.collectAsState()
    val recentFiles by viewModel.recentFiles.collectAsState()
    val isEmpty = recentCreators.isEmpty() && recentFiles.isEmpty()
    Scaffold(
        topBar = { RecentTopBar(viewModel, isEmpty) },
    ) { padding ->
        HomeCardContent(
            false,
            remember { androidx.compose.runtime.mutableStateOf("") },
            onOpenCreator as (String) -> Unit,
            viewModel,
            remember { androidx.compose.runtime.mutableStateOf("") },
            onOpenFile as (String) -> Unit,
        )(padding)
    }
}

// ── Serialization helpers ────────────────────────────────────────────

/// Deserialize content URI triggers from binary format using ObjectInputStream.
fun deserializeUris(bs: ByteArray?): ContentUriTriggers {
    // Reads an int count, then, for each trigger, a modified-UTF URI string followed by its
    // trigger-for-descendants boolean, adding them in stream order. A null array gives an empty
    // ContentUriTriggers, and a count of zero or less reads nothing further.
    val items = ContentUriTriggers()
    if (bs == null) return items
    val stream = ByteArrayInputStream(bs)
    var ois: ObjectInputStream? = null
    try {
        ois = ObjectInputStream(stream)
        var count = ois.readInt()
        while (count > 0) {
            val uri = Uri.parse(ois.readUTF())
            val triggerForDescendants = ois.readBoolean()
            items.add(uri, triggerForDescendants)
            count--
        }
    } catch (e: IOException) {
        // An IOException, such as a stream that ends before count entries, is printed, and the
        // triggers added before the failure are returned.
        e.printStackTrace()
    } finally {
        // Each close has its own try, so a failure closing the object stream still lets the byte
        // stream close. ois stays null if the ObjectInputStream constructor itself failed while
        // reading the stream header.
        try {
            ois?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return items
}

/**
 * Validates a half-open range [startIndex, endIndex) against size. For size 5, (2, 5) and (5, 5)
 * pass, (2, 6) throws IndexOutOfBoundsException and (4, 2) throws IllegalArgumentException. Bounds
 * are checked first, so (-1, -3) reports IndexOutOfBounds even though the order is also wrong.
 */
internal fun checkStartEndIndices(startIndex: Int, endIndex: Int, size: Int) {
    if (startIndex < 0 || endIndex > size) {
        throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
    }
    if (startIndex > endIndex) {
        throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
    }
}

/**
 * Applies the same rules as checkStartEndIndices under from/to names; only the exception messages
 * differ.
 */
internal fun checkFromToIndices(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * Compares the Class objects with equals, so only an exact match counts. A method returning a
 * subclass of clazz, or primitive int when clazz is Integer, gives false.
 */
internal fun Method.hasReturnType(clazz: Class<*>): Boolean = this.returnType.equals(clazz)

/**
 * Treats a lone element as a context that holds only itself, so operation runs exactly once, with
 * initial and this.
 */
public fun <R> CoroutineContext.Element.fold(
    initial: R,
    operation: (R, CoroutineContext.Element) -> R
): R = operation(initial, this)

/**
 * Returns this only when its key equals the requested one and null otherwise; no polymorphic key
 * matching is done here.
 */
public fun CoroutineContext.Element.getElement(key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    if (this.key == key) this else null

/**
 * Checks only the constructor's own public modifier bit, so a public constructor of a non-public
 * class still returns true.
 */
public fun isPublicConstructor(constructor: Constructor<*>): Boolean =
    ReflectModifier.isPublic(constructor.modifiers)

public fun isPublicMethod(method: Method): Boolean =
    ReflectModifier.isPublic(method.modifiers)

/**
 * Maps each mode onto the standard lazy factory. SYNCHRONIZED uses the one-argument lazy, which is
 * synchronized by default, so it behaves like createSynchronizedLazy.
 */
public fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = when (mode) {
    LazyThreadSafetyMode.SYNCHRONIZED -> lazy(initializer)
    LazyThreadSafetyMode.PUBLICATION -> lazy(LazyThreadSafetyMode.PUBLICATION, initializer)
    LazyThreadSafetyMode.NONE -> lazy(LazyThreadSafetyMode.NONE, initializer)
}

public fun <T> createSynchronizedLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

/**
 * Removing its own key from a single element leaves EmptyCoroutineContext; any other key leaves
 * the element unchanged.
 */
public fun CoroutineContext.Element.minusPolymorphicKey(key: CoroutineContext.Key<*>): CoroutineContext =
    if (this.key == key) EmptyCoroutineContext else this

/**
 * Trace for "HTTP/1.1 200 OK": index 8 is a space and index 7 is '1', giving HTTP_1_1. The code is
 * read from indices 9 to 11 as 200, index 12 is a space, and the message becomes "OK". "ICY 200"
 * maps to HTTP_1_0 with codeStart 4, and because no text follows the code, its message is empty.
 */
fun parseStatusLine(statusLine: String): StatusLine {
    val codeStart: Int
    val protocol: Protocol
    // HTTP/1.1 200 OK
    // ICY 200 OK
    if (statusLine.startsWith("HTTP/1.")) {
        if (statusLine.length < 9 || statusLine[8] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        // Subtracting '0' turns the digit character into its numeric value; any minor version
        // other than 0 or 1 is rejected just below.
        val minorVersion = statusLine[7] - '0'
        codeStart = 9
        when (minorVersion) {
            0 -> protocol = Protocol.HTTP_1_0
            1 -> protocol = Protocol.HTTP_1_1
            else -> throw ProtocolException("Unexpected status line: $statusLine")
        }
    } else if (statusLine.startsWith("ICY ")) {
        // IceCast does not have HTTP versions. Assume HTTP 1.0.
        protocol = Protocol.HTTP_1_0
        codeStart = 4
    } else {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    // Parse response code like "200". Always 3 digits.
    if (statusLine.length < codeStart + 3) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    val code: Int
    // A NumberFormatException from toInt is rethrown as ProtocolException, so callers see a single
    // exception type for every malformed line.
    try {
        code = statusLine.substring(codeStart, codeStart + 3).toInt()
    } catch (e: NumberFormatException) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    // Parse an optional response message like "OK" or "Not Modified". If it
    // exists, it is separated from the response code by a space.
    val message: String
    // Any text after the code must begin with a space separator, so "HTTP/1.1 200OK" is rejected,
    // while "HTTP/1.1 200 " yields an empty message.
    if (statusLine.length > codeStart + 3) {
        if (statusLine[codeStart + 3] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        message = statusLine.substring(codeStart + 4)
    } else {
        message = ""
    }
    return StatusLine(protocol, code, message)
}

/**
 * Returns this unchanged when context is empty. Otherwise it folds each element of context onto
 * this through CoroutineContext.plus, so an element of context with the same key as this replaces
 * it.
 */
public operator fun CoroutineContext.Element.plus(context: CoroutineContext): CoroutineContext =
    if (context === EmptyCoroutineContext) this else // fast path -- avoid lambda creation
        context.fold<CoroutineContext>(this) { acc, element -> acc + element }

/**
 * Codes 0 to 5 are the exact inverse of toWorkState, and the else branch throws for any state this
 * mapping does not list.
 */
fun WorkInfo.State.toStateInt(): Int = when (this) {
    WorkInfo.State.ENQUEUED -> 0
    WorkInfo.State.RUNNING -> 1
    WorkInfo.State.SUCCEEDED -> 2
    WorkInfo.State.FAILED -> 3
    WorkInfo.State.BLOCKED -> 4
    WorkInfo.State.CANCELLED -> 5
    else -> throw IllegalArgumentException("Could not convert $this to int")
}

/**
 * Runs a reflection check and returns its result. Logs [stripped] when the check
 * fails, or with a prefix when a class or method is missing, and then returns false.
 */
fun guardReflection(stripped: String, check: () -> Boolean): Boolean = try {
    // Only ClassNotFoundException and NoSuchMethodException are turned into false; any other
    // exception thrown by check reaches the caller.
    val result = check()
    if (!result) Log.e("ReflectionGuard", stripped)
    result
} catch (e: ClassNotFoundException) {
    Log.e("ReflectionGuard", "ClassNotFound: $stripped")
    false
} catch (e: NoSuchMethodException) {
    Log.e("ReflectionGuard", "NoSuchMethod: $stripped")
    false
}


/**
 * Only 0 and 1 are accepted; any other code, including a negative one, throws
 * IllegalArgumentException.
 */
fun Int.toBackoffPolicy() = when (this) {
    0 -> BackoffPolicy.EXPONENTIAL
    1 -> BackoffPolicy.LINEAR
    else -> throw IllegalArgumentException("Could not convert $this to BackoffPolicy")
}

/**
 * Code 5 maps to TEMPORARILY_UNMETERED only on API level R and above. On older devices it throws
 * exactly as an unknown code does.
 */
fun Int.toNetworkType(): NetworkType = when (this) {
    0 -> NetworkType.NOT_REQUIRED
    1 -> NetworkType.CONNECTED
    2 -> NetworkType.UNMETERED
    3 -> NetworkType.NOT_ROAMING
    4 -> NetworkType.METERED
    5 -> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            NetworkType.TEMPORARILY_UNMETERED
        } else {
            throw IllegalArgumentException("Could not convert $this to NetworkType")
        }
    }

    else -> throw IllegalArgumentException("Could not convert $this to NetworkType")
}

/**
 * Only 0 and 1 are accepted, and any other code throws IllegalArgumentException.
 */
fun Int.toOutOfQuotaPolicy(): OutOfQuotaPolicy = when (this) {
    0 -> OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
    1 -> OutOfQuotaPolicy.DROP_WORK_REQUEST
    else -> throw IllegalArgumentException("Could not convert $this to OutOfQuotaPolicy")
}

/**
 * Inverse of toStateInt: toWorkState(toStateInt(s)) returns s for each of the six listed states,
 * and codes outside 0 to 5 throw.
 */
fun Int.toWorkState(): WorkInfo.State = when (this) {
    0 -> WorkInfo.State.ENQUEUED
    1 -> WorkInfo.State.RUNNING
    2 -> WorkInfo.State.SUCCEEDED
    3 -> WorkInfo.State.FAILED
    4 -> WorkInfo.State.BLOCKED
    5 -> WorkInfo.State.CANCELLED
    else -> throw IllegalArgumentException("Could not convert $this to State")
}
