/*
 * Renders the playlist editor and several player overlays in Jetpack Compose, and adds some small
 * non-UI helpers. PlaylistScreen reads a single PlaylistViewModel state and sends every edit back
 * to the view model: rename, reorder, remove, visibility, delete and adding files. It keeps only
 * menu and dialog flags as local state. EditorHeader, PlaylistItemRow, SourceBadge, NameInput and
 * PlaylistAddPicker are its building blocks, and each receives either the state or plain
 * callbacks. The player overlays are BoxScope extensions that place themselves with align inside
 * the caller's Box.
 */
package app.playlist.ui2

import android.content.ContentResolver
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import app.data.remote.FileItem
import app.media.MediaKind
import app.playlist2.PlaylistEditorUiState
import app.playlist2.PlaylistViewModel
import coil.request.DefaultRequestOptions
import coil.size.Scale
import com.cylelia.R
import com.cylelia.data.api.PlaylistDetailDto
import com.cylelia.data.api.PlaylistItemViewDto
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.math.max
import kotlin.math.min

// ============================================================================
// Editor screen — rename / reorder / delete + Add picker host.
// ============================================================================

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaylistScreen(
    onBack: () -> Unit,
    viewModel: PlaylistViewModel = viewModel(),
) {
    // collectAsState recomposes the screen whenever the view model emits a new state, so every
    // branch below reflects the latest server-backed values.
    val state by viewModel.state.collectAsState()
    val snackbar = remember { SnackbarHostState() }
    val clipboard = LocalClipboardManager.current
    // These flags use remember, so they survive recomposition but reset after a configuration
    // change or when the screen leaves composition.
    var renaming by remember { mutableStateOf(false) }
    var confirmDelete by remember { mutableStateOf(false) }
    var menuOpen by remember { mutableStateOf(false) }

    // LaunchedEffect(Unit) starts once when deleted first becomes true and does not run again
    // while it stays true, so onBack is called a single time.
    if (state.deleted) {
        LaunchedEffect(Unit) { onBack() }
    }

    // The effect is keyed on the message text. If a different message arrives while a snackbar is
    // showing, the running effect is cancelled and the new one takes over. Once the message is
    // cleared to null the effect leaves composition, so the same text can show again later.
    state.message?.let { msg ->
        LaunchedEffect(msg) {
            // showSnackbar suspends until the snackbar is dismissed or times out, so clearMessage
            // only runs after the user has seen the message.
            snackbar.showSnackbar(msg)
            viewModel.clearMessage()
        }
    }

    // Copying detail into a local val lets the null check below smart-cast it inside the lambdas,
    // which a delegated property read would not allow.
    val detail: PlaylistDetailDto? = state.detail

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(detail?.title ?: "Playlist", maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = { IconButton(onClick = onBack) { Text("←") } },
                actions = {
                    if (detail != null) {
                        // The overflow menu is only composed once detail has loaded, so none of
                        // its actions can run without a playlist.
                        IconButton(onClick = { menuOpen = true }) { Text("⋮") }
                        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                            DropdownMenuItem(
                                text = { Text("Rename") },
                                onClick = {
                                    menuOpen = false
                                    renaming = true
                                },
                            )
                            // When shareUrl is null the menu still closes but nothing is copied
                            // and no message is shown.
                            DropdownMenuItem(
                                text = { Text("Copy link") },
                                onClick = {
                                    menuOpen = false
                                    state.shareUrl?.let { clipboard.setText(AnnotatedString(it)) }
                                },
                            )
                            DropdownMenuItem(
                                text = { Text("Delete") },
                                onClick = {
                                    menuOpen = false
                                    confirmDelete = true
                                },
                            )
                        }
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { inner ->
        if (detail == null) {
            // A spinner is shown for as long as detail is null.
            Box(modifier = Modifier.fillMaxSize().padding(inner), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            // Despite its name, this holds the playlist's items, not playlists.
            val playlists = state.detailItems
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(inner).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The header always comes first, so the empty-state text and the item rows follow
                // it.
                item { EditorHeader(state, viewModel) }

                if (playlists.isEmpty()) {
                    item {
                        Text(
                            "No items yet. Use + to add existing files.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                } else {
                    // Keys must be unique in a LazyColumn. Keying by fileId keeps each row's
                    // remembered menu state attached to its item when the list is reordered. Both
                    // move lambdas repeat the bounds check the row buttons already apply. For
                    // example, with 3 items, index 0 cannot move up and index 2 cannot move down.
                    itemsIndexed(playlists, key = { _, item -> item.fileId }) { idx, item ->
                        PlaylistItemRow(
                            dto = item,
                            index = idx,
                            total = playlists.size,
                            onMoveUp = { if (idx > 0) viewModel.moveItem(idx, idx - 1) },
                            onMoveDown = { if (idx < playlists.size - 1) viewModel.moveItem(idx, idx + 1) },
                            onRemove = { viewModel.removeItem(item.fileId) },
                            onEdit = { /* the server keeps no per-item options (forceAudio, loop) to edit */ },
                            modifier = Modifier,
                        )
                    }
                }
            }
        }
    }

    // NameInput only reads initial when it first appears, so a title change arriving while the
    // dialog is open does not reset the typed text.
    if (renaming && detail != null) {
        NameInput(
            initial = detail.title,
            onConfirm = {
                viewModel.renamePlaylist(it)
                renaming = false
            },
            onCancel = { renaming = false },
        )
    }

    // The dialog is closed before deletePlaylist is called. Navigating back then depends on the
    // state later reporting deleted.
    if (confirmDelete) {
        AlertDialog(
            onDismissRequest = { confirmDelete = false },
            confirmButton = {
                TextButton(onClick = {
                    confirmDelete = false
                    viewModel.deletePlaylist()
                }) { Text("Delete") }
            },
            dismissButton = { TextButton(onClick = { confirmDelete = false }) { Text("Cancel") } },
            title = { Text("Delete playlist?") },
            text = { Text("The files themselves are kept.") },
        )
    }

    // filterIsInstance drops any candidate that is not a FileItem and any selection that is not a
    // String before they reach the picker.
    if (state.pickerOpen) {
        PlaylistAddPicker(
            loading = state.pickerLoading,
            files = state.candidates.filterIsInstance<FileItem>(),
            selected = state.selected.filterIsInstance<String>().toSet(),
            onToggle = viewModel::toggleSelect,
            onConfirm = viewModel::confirmAdd,
            onDismiss = viewModel::dismissAddPicker,
        )
    }
}

// Dialog listing existing files that can be added to the playlist.
@Composable
fun PlaylistAddPicker(
    loading: Boolean,
    files: List<FileItem>,
    selected: Set<String>,
    onToggle: (String) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The confirm button stays disabled while nothing is selected, and its label shows the
    // selection count, for example "Add (2)".
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm, enabled = selected.isNotEmpty()) { Text("Add (${selected.size})") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { Text("Add files") },
        text = {
            when {
                // Loading is checked first, so an empty list shows the spinner rather than "No
                // files available." until loading ends.
                loading -> CircularProgressIndicator()
                files.isEmpty() -> Text("No files available.")
                else -> LazyColumn {
                    items(files, key = { it.id }) { file ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The checkbox has no state of its own. It only shows as ticked once
                            // the caller puts the id into selected.
                            Checkbox(checked = file.id in selected, onCheckedChange = { onToggle(file.id) })
                            Text(file.name, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        }
                    }
                }
            }
        },
    )
}

// Item count, visibility switch and the add-files button above the item list.
@Composable
fun EditorHeader(
    state: PlaylistEditorUiState,
    viewModel: PlaylistViewModel,
) {
    val haptics = LocalHapticFeedback.current
    Column(
        modifier = Modifier.padding(bottom = 4.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                // Item count label
                Text(stringResource(R.string.playlist_editor_item_count, state.detailItems.size), style = MaterialTheme.typography.titleMedium)
                // When visibility is null, String?.equals returns false, so a missing value is
                // shown as Private and the switch is off.
                val visibility = state.detail?.visibility
                Text(
                    if (visibility.equals("PUBLIC", ignoreCase = true)) "Public \u00b7 anyone with the link can view"
                    else "Private \u00b7 only you can view",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The switch position always comes from the loaded detail. It only flips after
            // setVisibility leads to a new state, and it is disabled while busy so toggles cannot
            // pile up.
            Switch(
                checked = state.detail?.visibility.equals("PUBLIC", ignoreCase = true),
                onCheckedChange = {
                    haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    viewModel.setVisibility(it)
                },
                modifier = Modifier.testTag("editor_visibility"),
                enabled = !state.busy,
            )
        }
        // This only asks the view model to open the picker. PlaylistScreen shows it when
        // pickerOpen becomes true.
        TextButton(
            onClick = viewModel::openAddPicker,
            modifier = Modifier.testTag("editor_add_files"),
        ) { Text("+ Add files") }
    }
}

// ============================================================================
// PlaylistItemRow — one card in the playlist editor list.
// ============================================================================
@Composable
fun PlaylistItemRow(
    dto: PlaylistItemViewDto,
    index: Int,
    total: Int,
    onMoveUp: () -> Unit,
    onMoveDown: () -> Unit,
    onRemove: () -> Unit,
    onEdit: () -> Unit,
    modifier: Modifier,
) {
    // Each row has its own menu flag. Because rows are keyed by fileId, the flag follows the item
    // when it moves.
    var expanded by remember { mutableStateOf(false) }
    val haptics = LocalHapticFeedback.current
    Card(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A non-null thumbnailUrl takes priority. Otherwise the icon is chosen from mimeType.
            SourceBadge(dto.thumbnailUrl, dto.mimeType, Modifier.size(48.dp))
            Column(modifier = Modifier.weight(1f).padding(start = 8.dp)) {
                // The displayed position is 1-based, so index 0 shows as "1.".
                Text("${index + 1}. ${dto.name}", maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            // Up is disabled on the first row and down on the last. When there is a single item
            // (total 1), both are disabled.
            IconButton(
                onClick = {
                    haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    onMoveUp()
                },
                enabled = index > 0,
            ) { Text("↑") }
            IconButton(
                onClick = {
                    haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    onMoveDown()
                },
                enabled = index < total - 1,
            ) { Text("↓") }
            Box {
                IconButton(onClick = { expanded = true }) { Text("…") }
                DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                    DropdownMenuItem(
                        text = { Text("Edit") },
                        onClick = {
                            expanded = false
                            onEdit()
                        },
                    )
                    DropdownMenuItem(
                        text = { Text("Remove") },
                        onClick = {
                            expanded = false
                            onRemove()
                        },
                    )
                }
            }
        }
    }
}

// Thumbnail when one exists, otherwise an icon for the media kind.
@Composable
fun SourceBadge(source: String?, kind: String?, modifier: Modifier) {
    Box(
        modifier = modifier.background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center,
    ) {
        if (source != null) {
            AsyncImage(
                model = source,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        } else {
            // The when has no else branch, so adding a new MediaKind value requires a new branch
            // here or the code will not compile.
            val icon = when (MediaKind.fromString(kind)) {
                MediaKind.VIDEO -> MediaIcons.Video
                MediaKind.AUDIO -> MediaIcons.Audio
                MediaKind.IMAGE -> MediaIcons.Image
                MediaKind.OTHER -> MediaIcons.File
            }
            Icon(
                icon,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

// ============================================================================
// Player overlays.
// ============================================================================

@Composable
fun BoxScope.PlayerTopControls(
    onClose: () -> Unit,
    onEnterPip: () -> Unit,
    onLock: () -> Unit,
    showCaptions: Boolean,
    captionsOn: Boolean,
    onToggleCaptions: () -> Unit,
    onReport: (() -> Unit)?,
) {
    // Each control aligns itself inside the caller's Box. Captions is shifted 52dp left of the
    // top-end corner so it sits beside the report button. That shift still applies when the report
    // button is absent.
    IconButton(
        onClick = onClose,
        modifier = Modifier.align(Alignment.TopStart).padding(8.dp).testTag("player_close"),
    ) { Text("✕", color = Color.White) }
    if (showCaptions) {
        IconButton(
            onClick = onToggleCaptions,
            modifier = Modifier.align(Alignment.TopEnd).offset(x = (-52).dp).padding(8.dp).testTag("player_captions"),
        ) { Text("CC", color = if (captionsOn) Color.White else Color.Gray) }
    }
    if (onReport != null) {
        IconButton(
            onClick = onReport,
            modifier = Modifier.align(Alignment.TopEnd).padding(8.dp).testTag("player_report"),
        ) { Text("⚑", color = Color.White) }
    }
    // Picture-in-picture needs API 26.
    if (Build.VERSION.SDK_INT >= 26) {
        IconButton(
            onClick = onEnterPip,
            modifier = Modifier.align(Alignment.BottomEnd).padding(8.dp).testTag("player_pip"),
        ) { Text("⧉", color = Color.White) }
    }
    // The lock button sits at the same center-start spot as the unlock button in
    // PlayerLockedOverlay, so the user taps the same place to lock and unlock.
    IconButton(
        onClick = onLock,
        modifier = Modifier.align(Alignment.CenterStart).padding(start = 4.dp).testTag("player_lock"),
    ) { Text("🔒", color = Color.White) }
}

/**
 * A full-size Box consumes taps with an empty handler so nothing underneath reacts. The unlock
 * button is composed after it, so it draws on top and still receives taps.
 */
@Composable
fun BoxScope.PlayerLockedOverlay(onUnlock: () -> Unit) {
    // Swallows taps while the player is locked.
    Box(
        Modifier.fillMaxSize()
            .pointerInput(Unit) { detectTapGestures { } }
            .testTag("player_locked_scrim")
    )
    IconButton(
        onClick = onUnlock,
        modifier = Modifier.align(Alignment.CenterStart).padding(start = 4.dp).testTag("player_unlock"),
    ) { Text("🔓", color = Color.White) }
}

@Composable
fun BoxScope.PlayerEndCard(onReplay: () -> Unit) {
    // A semi-transparent black scrim covers the player and consumes taps, leaving the Replay
    // button as the only active control.
    Box(
        modifier = Modifier.fillMaxSize()
            .background(Color(0xCC000000))
            .pointerInput(Unit) { detectTapGestures { } }
            .testTag("player_endcard_replay"),
        contentAlignment = Alignment.Center,
    ) {
        Button(onClick = onReplay) { Text("Replay") }
    }
}

@Composable
fun NameInput(
    initial: String,
    onConfirm: (String) -> Unit,
    onCancel: () -> Unit,
) {
    // The text is initialised from initial only once, because remember has no key.
    var name by remember { mutableStateOf(initial) }
    // Emptiness is checked on the trimmed text, but the 100-character limit counts the untrimmed
    // text. For example, three spaces are invalid, and 99 letters plus two spaces exceed the
    // limit.
    val valid = name.trim().isNotEmpty() && name.length <= 100
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            TextButton(onClick = { onConfirm(name.trim()) }, enabled = valid) { Text("Save") }
        },
        dismissButton = { TextButton(onClick = onCancel) { Text("Cancel") } },
        title = { Text("Rename playlist") },
        text = {
            OutlinedTextField(
                value = name,
                onValueChange = { name = it },
                singleLine = true,
                isError = !valid,
            )
        },
    )
}

// True when the system animation scales are switched off.
@Composable
fun rememberAnimationsDisabled(): Boolean {
    val context = LocalContext.current
    // The settings are read once per context and are not re-read if they change while this stays
    // composed. A missing setting defaults to 1.0, which counts as enabled.
    return remember(context) {
        val contentResolver: ContentResolver = context.contentResolver
        val transitionScale = Settings.Global.getFloat(contentResolver, "transition_animation_scale", 1.0f)
        val animatorScale = Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f)
        // If either scale alone is zero, the result is true.
        transitionScale == 0.0f || animatorScale == 0.0f
    }
}

// ============================================================================
// Helpers.
// ============================================================================

// Runs the migrations, then every collected clean-up; the first failure is
// rethrown with later ones attached as suppressed.
suspend fun runWithCleanUps(migrations: List<Any?>, api: s1.k_2) {
    // This list is passed into the s1.g_2 value given to api.a. The loop below runs whatever the
    // list holds once that call returns.
    val cleanUps = ArrayList<suspend () -> Unit>()
    api.a(s1.g_2(migrations, cleanUps, null))
    var failure: Throwable? = null
    for (cleanUp in cleanUps) {
        try {
            cleanUp()
        } catch (e: Throwable) {
            // Only the first failure is kept as the one to throw. Every later failure is attached
            // to it, so no clean-up error is lost and every clean-up runs even after one fails.
            val current = failure
            if (current == null) {
                failure = e
            } else {
                current.addSuppressedCompat(e)
            }
        }
    }
    failure?.let { throw it }
}

/**
 * Attaching a throwable to itself is skipped, because Throwable.addSuppressed throws
 * IllegalArgumentException for self-suppression. When the stored level is below 19, the B4.a_2.a
 * function is called instead, and nothing happens if that function is null. When the level is null
 * or at least 19, the standard addSuppressed is used.
 */
fun Throwable.addSuppressedCompat(exception: Throwable) {
    if (this !== exception) {
        val apiLevel = C4.a_2.a
        if (apiLevel != null && apiLevel < 19) {
            B4.a_2.a?.invoke(this, exception)
        } else {
            addSuppressed(exception)
        }
    }
}

/**
 * This does nothing for a non-null value. For null it throws a NullPointerException carrying the
 * given message.
 */
fun throwIfNull(value: Any?, message: String) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

fun sizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double {
    // Each ratio is destination size divided by source size, so a value below 1 means the source
    // must shrink along that axis.
    val widthRatio = dstWidth.toDouble() / srcWidth
    val heightRatio = dstHeight.toDouble() / srcHeight
    // The result depends on the declaration order of Scale, so reordering its constants changes
    // the result. For example, with a 200x100 source and a 100x100 destination, the width ratio is
    // 0.5 and the height ratio is 1.0. Ordinal 0 gives 1.0, where the scaled source covers the
    // destination. Ordinal 1 gives 0.5, where it fits inside. A zero source side yields Infinity,
    // or NaN when the matching destination side is also zero.
    return when (scale.ordinal) {
        0 -> max(widthRatio, heightRatio)
        1 -> min(widthRatio, heightRatio)
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * The returned value is assembled from a single builder. The two caches come from the same x2.d_2
 * call, which differs only by the argument 0 or 1, and the same empty value fills all five
 * component slots.
 */
fun buildImageLoader(context: Context): x2.i_2 {
    val builder = io.sentry.J1_2(context)
    val memoryCache = j2.a_2.u(x2.d_2(builder, 0))
    val diskCache = j2.a_2.u(x2.d_2(builder, 1))
    val callFactory = j2.a_2.u(n4.s0_2(6))
    val empty = u4.t_2.b
    val components = x2.b_2(empty, empty, empty, empty, empty)
    // These casts take the builder's fields as they are. If a field holds another type, the cast
    // throws ClassCastException.
    val options = builder.d as K2.i_2
    val appContext = builder.b as Context
    val defaults = builder.c as DefaultRequestOptions
    return x2.i_2(appContext, defaults, memoryCache, diskCache, callFactory, components, options)
}

/**
 * The transform is wrapped in w1.f_2 and handed to store.f, and whatever store.f returns is
 * returned unchanged.
 */
suspend fun updateStore(store: s1.h_2, transform: suspend (Any?) -> Any?): Any? =
    store.f(w1.f_2(transform, null))

/**
 * The comparison is case-sensitive, so "GET" returns false but "get" or "POST" returns true.
 */
fun allowsRequestBody(method: String): Boolean = method != "GET" && method != "HEAD"

// Shrinks both packed dimensions by the same amount, never below zero.
fun shrinkPacked(inset: Float, packed: Long): Long =
    d2.a_2.b(max(0.0f, j0.a_2.b(packed) - inset), max(0.0f, j0.a_2.c(packed) - inset))

/**
 * The stack trace is printed into an in-memory writer. Flushing before toString ensures any text
 * the PrintWriter still holds reaches the StringWriter.
 */
fun Throwable.stackTraceText(): String {
    val writer = StringWriter()
    val printWriter = PrintWriter(writer)
    printStackTrace(printWriter)
    printWriter.flush()
    return writer.toString()
}
