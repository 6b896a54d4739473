/*
 * Composable building blocks for media screens: a zoomable image viewer, a playlist screen,
 * thumbnail and card rows with watch-progress bars, a tap-to-seek overlay for a player and an
 * update dialog, plus small helpers for sizing, comparison and results. ImageViewerScreen loads
 * from a MediaViewModel whenever the path changes and switches between a spinner, an error view
 * and the image, with Retry routed back to the view model. Both cards share WatchProgressBar,
 * which draws nothing without usable progress. AnimatedStateContent builds a Transition and hands
 * it to TransitionContent, and contentTransform supplies its default fade.
 */
package app.ui.media

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.BrokenImage
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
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
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.mediatype.MediaType
import app.playlist.ui.PlaylistScreenContent
import app.playlist2.PlaylistPlayerViewModel
import app.player.PlayerUiState
import app.player.SeekDirection
import app.update.AvailableUpdate
import app.update.UpdateDecision
import coil.compose.AsyncImage
import coil.compose.SubcomposeAsyncImage
import com.cylelia.R
import com.cylelia.data.api.PlaylistItemViewDto
import com.cylelia.data.db.entities.WatchProgressEntity
import kotlin.math.max

/**
 * Creates a Transition on targetState and delegates to TransitionContent. With the default
 * contentKey the state itself is the key, so content is swapped and animated only when the new
 * state is unequal to the old one. A coarser key keeps one layout in place across smaller state
 * changes. The default spec fades in and out with a clipped size change.
 */
@Composable
fun <S> AnimatedStateContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = {
        contentTransform(fadeIn(), fadeOut())
    },
    contentAlignment: Alignment = Alignment.TopStart,
    label: String,
    contentKey: (targetState: S) -> Any? = { it },
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit,
): Unit {
    // label has no default, so every call site has to name its transition.
    val transition = updateTransition(targetState = targetState, label = label)
    return TransitionContent(
        transition = transition,
        modifier = modifier,
        transitionSpec = transitionSpec,
        contentAlignment = contentAlignment,
        contentKey = contentKey,
        content = content,
    )
}

/**
 * Lets a caller that already holds a Transition drive the content swap directly. Every parameter
 * is required here, unlike in AnimatedStateContent.
 */
@Composable
fun <S> TransitionContent(
    transition: Transition<S>,
    modifier: Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform,
    contentAlignment: Alignment,
    contentKey: (targetState: S) -> Any?,
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit,
): Unit {
    transition.AnimatedContent(
        modifier = modifier,
        transitionSpec = transitionSpec,
        contentAlignment = contentAlignment,
        contentKey = contentKey,
        content = content,
    )
}

/**
 * Spacer has no content of its own, so the drawn area is exactly the size the modifier gives it.
 * Without a size modifier it is zero-sized and nothing shows.
 */
@Composable
fun DrawOverlay(modifier: Modifier, content: DrawScope.() -> Unit): Unit {
    return Spacer(modifier = modifier.drawBehind(content))
}

/**
 * Used both for the viewer's own error state and for the image loader's error slot, so both
 * failure paths offer the same Retry and Close actions. The white tints assume the viewer's black
 * background.
 */
@Composable
fun ImageErrorState(onClose: () -> Unit, onRetry: () -> Unit): Unit {
    Column(
        modifier = Modifier.padding(32.dp).testTag("image_error"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = Icons.Filled.BrokenImage,
            contentDescription = null,
            modifier = Modifier.height(48.dp),
            tint = Color.White,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text("Couldn't open this image.", color = Color.White, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(16.dp))
        Button(onClick = onRetry, modifier = Modifier.testTag("image_error_retry")) { Text("Retry") }
        TextButton(onClick = onClose, modifier = Modifier.testTag("image_error_close")) { Text("Close") }
    }
}

/**
 * Zoom and pan are kept locally in scale and offset. Each pinch multiplies scale and adds to
 * offset, and a double tap resets both. For example, pinches of 1.5 and then 2.0 leave scale at
 * 3.0.
 */
@Composable
fun ImageViewerScreen(path: String?, onClose: () -> Unit, viewModel: MediaViewModel = viewModel()): Unit {
    val state by viewModel.state.collectAsState()
    // Keyed on path, so a new path restarts the load, while recomposing with the same path does
    // not.
    LaunchedEffect(path) { viewModel.load(path) }
    var scale by remember { mutableStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    // The rotation argument is ignored, so the image can be scaled and moved but never rotated.
    val transformState = rememberTransformableState { zoomChange, panChange, _ ->
        scale *= zoomChange
        offset += panChange
    }
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black).testTag("image_viewer_root"),
            contentAlignment = Alignment.Center,
        ) {
            // Binding state to current lets the ReadyState branch read current.path after the
            // smart cast.
            when (val current = state) {
                LoadingState -> CircularProgressIndicator(
                    modifier = Modifier.testTag("image_loading"),
                    color = Color.White,
                )
                ErrorState -> ImageErrorState(onClose = onClose, onRetry = viewModel::retry)
                is ReadyState -> SubcomposeAsyncImage(
                    model = current.path,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer(
                            scaleX = scale,
                            scaleY = scale,
                            translationX = offset.x,
                            translationY = offset.y,
                        )
                        .transformable(transformState)
                        .pointerInput(Unit) {
                            // A double tap undoes all accumulated pinch and pan, returning to
                            // scale 1 with no translation.
                            detectTapGestures(onDoubleTap = {
                                scale = 1f
                                offset = Offset.Zero
                            })
                        },
                    loading = { CircularProgressIndicator(color = Color.White) },
                    error = { ImageErrorState(onClose = onClose, onRetry = viewModel::retry) },
                )
            }
            // Declared after the content, so it draws above the image and is hit first in the
            // top-end corner at any zoom.
            IconButton(
                onClick = onClose,
                modifier = Modifier.align(Alignment.TopEnd).padding(8.dp).testTag("image_viewer_close"),
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null, tint = Color.White)
            }
        }
}

/**
 * Thin pass-through to LazyVerticalGrid, except that both arrangements must be given explicitly.
 */
@Composable
fun VerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Unit,
): Unit {
    LazyVerticalGrid(
        columns = columns,
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        content = content,
    )
}

/**
 * Centred icon, title and subtitle filling the available space. It is the same layout as
 * EmptyPlaceholder, but with text supplied by the caller.
 */
@Composable
fun TitleSubtitle(title: String, subtitle: String): Unit {
    Box(modifier = Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                imageVector = android.support.v4.media.session.b_2.C(),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * The whole card is tappable. WatchProgressBar adds nothing when progress is null or has no
 * duration, so an unstarted item shows only its name.
 */
@Composable
fun NowPlayingCard(item: PlaylistItemViewDto, progress: WatchProgressEntity?, onClick: () -> Unit): Unit {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth().testTag("now_playing")) {
        Text(item.name)
        WatchProgressBar(progress)
    }
}

/**
 * Declared on BoxScope because its children are positioned with align, so it must sit inside a Box
 * covering the player. The left and right thirds each take taps, and the middle third is left
 * free. A single tap on either side toggles the controls, and a double tap seeks.
 */
@Composable
fun BoxScope.SeekOverlay(state: PlayerUiState, onSeekBackward: () -> Unit, onSeekForward: () -> Unit): Unit {
    Box(
        modifier = Modifier
            .align(Alignment.CenterStart)
            .fillMaxWidth(0.33f)
            .fillMaxHeight()
            .pointerInput(Unit) {
                // One detector takes both taps: a second one would never see the press this one consumes.
                // The seek callback runs before the overlay label is requested.
                detectTapGestures(onTap = { state.toggleControls() }, onDoubleTap = {
                    onSeekBackward()
                    state.showSeek(SeekDirection.Backward)
                })
            },
    )
    // Mirror of the left zone with the same tap handling, seeking forward instead.
    Box(
        modifier = Modifier
            .align(Alignment.CenterEnd)
            .fillMaxWidth(0.33f)
            .fillMaxHeight()
            .pointerInput(Unit) {
                detectTapGestures(onTap = { state.toggleControls() }, onDoubleTap = {
                    onSeekForward()
                    state.showSeek(SeekDirection.Forward)
                })
            },
    )
    // While the direction is null no label is drawn. Otherwise the label appears on the side that
    // was double-tapped.
    val direction = state.seekDirection.value
    if (direction != null) {
        // A backward seek shows -10s at the start edge; any other direction shows +10s at the end
        // edge. The text is fixed and does not depend on the actual seek amount.
        Text(
            text = if (direction == SeekDirection.Backward) "-10s" else "+10s",
            modifier = Modifier
                .align(if (direction != SeekDirection.Backward) Alignment.CenterEnd else Alignment.CenterStart)
                .padding(horizontal = 48.dp),
            color = Color.White,
            style = MaterialTheme.typography.headlineMedium,
        )
    }
}

/**
 * Collects the playlist UI state and the watch progress from the same view model and passes both,
 * along with the view model itself, to PlaylistScreenContent. The title stays empty until
 * uiState.view is non-null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaylistScreen(
    onBack: () -> Unit,
    onOpenItem: (PlaylistItemViewDto, Int) -> Unit,
    viewModel: PlaylistPlayerViewModel = viewModel(),
): Unit {
    val uiState by viewModel.uiState.collectAsState()
    val watchProgress by viewModel.watchProgressState.collectAsState()
    val playlist = uiState.view
    // The Scaffold's inner padding is forwarded as contentPadding so that the content clears the
    // top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(playlist?.title.orEmpty()) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        PlaylistScreenContent(
            playlist = playlist,
            uiState = uiState,
            viewModel = viewModel,
            watchProgress = watchProgress,
            onOpenItem = onOpenItem,
            contentPadding = padding,
        )
    }
}

/**
 * Same centred layout as TitleSubtitle, but the text comes from string resources.
 */
@Composable
fun EmptyPlaceholder(): Unit {
    Box(modifier = Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                imageVector = io.sentry.config.a_2.G(),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Text(text = stringResource(R.string.playlists_empty_title), style = MaterialTheme.typography.titleMedium)
            Text(
                text = stringResource(R.string.playlists_empty_body),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * cornerRadius goes to the Int overload of RoundedCornerShape, which reads it as a percentage of
 * the box's size rather than as dp, so 50 gives fully rounded ends. The surfaceVariant background
 * shows behind the image until it loads and around the fallback icon.
 */
@Composable
fun ItemThumbnail(thumbnailUrl: String?, mediaType: String, modifier: Modifier, cornerRadius: Int): Unit {
    Box(
        modifier = modifier.background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(cornerRadius)),
        contentAlignment = Alignment.Center,
    ) {
        if (thumbnailUrl != null) {
            // `thumbnailUrl` is used as the image model. A null `thumbnailUrl` falls back to the type icon.
            AsyncImage(
                model = thumbnailUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        } else {
            // Without an image, show an icon picked by the media type.
            val icon = when (MediaType.fromValue(mediaType).ordinal) {
                // Ordinals 0 to 3 each map to one icon. Any other ordinal throws
                // NoWhenBranchMatchedException, so a new MediaType entry needs a branch here.
                0 -> t0.c_2.t0()
                1 -> i2.q_2.L()
                2 -> I4.a_2.T()
                3 -> io.sentry.config.a_2.E()
                else -> throw NoWhenBranchMatchedException()
            }
            // The icon stays at 26dp whatever size the thumbnail box is given.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(26.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/**
 * Same content as NowPlayingCard, without the test tag.
 */
@Composable
fun PlaylistItemCard(
    item: PlaylistItemViewDto,
    progress: WatchProgressEntity?,
    onClick: () -> Unit,
): Unit {
    return Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(item.name)
        WatchProgressBar(progress)
    }
}

/**
 * Only an AvailableUpdate shows a dialog; any other decision returns before anything is composed.
 * onDismissRequest does nothing, so back presses and outside taps leave the dialog open, and
 * Update is the only action.
 */
@Composable
fun UpdateDialog(decision: UpdateDecision, onUpdate: (AvailableUpdate) -> Unit): Unit {
    val update = decision as? AvailableUpdate ?: return
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = { onUpdate(update) }) { Text("Update") }
        },
        title = { Text("Update available") },
        text = { Text(update.message) },
    )
}

/**
 * Draws nothing for null progress or a non-positive duration, which also keeps the division below
 * from using zero. A completed entry shows a Watched label instead of a bar.
 */
@Composable
fun WatchProgressBar(entity: WatchProgressEntity?): Unit {
    if (entity == null) return
    if ((entity.durationMs <= 0)) return
    Spacer(modifier = Modifier.size(4.dp))
    if (entity.completed) {
        Text(
            "Watched",
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelSmall,
        )
    } else {
        // For example, positionMs 30000 over durationMs 120000 gives 0.25. A position past the
        // end, such as 150000, gives 1.25 and is clamped to 1.
        val fraction = ((entity.positionMs.toFloat() / entity.durationMs).coerceIn(0f, 1f))
        LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth().height(4.dp))
    }
}

// Splits what is left after the gaps evenly; the first parts take the remainder.
fun distributeSizes(total: Int, parts: Int, gap: Int): ArrayList<Int> {
    // For example, total 100, parts 3 and gap 4 leave available at 92, each at 30 and extra at 2,
    // giving [31, 31, 30]. Those sizes plus the two gaps add back up to 100.
    val available = (total - (gap * (parts - 1)))
    val each = (available / parts)
    val extra = (available % parts)
    return (0..<parts).mapTo(ArrayList(parts)) { index -> (each + if (index < extra) 1 else 0) }
}

/**
 * The identity check also covers both values being null, so null equals null, while a lone null
 * sorts before any value. For example, compareNullable(null, x) with a non-null x returns -1.
 */
fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int {
    return when {
        a === b -> 0
        a == null -> -1
        b == null -> 1
        else -> a.compareTo(b)
    }
}

/**
 * A toIndex equal to size is allowed, as fits an exclusive end bound.
 */
fun checkToIndex(toIndex: Int, size: Int): Unit {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

/**
 * Wraps the throwable without throwing it.
 */
fun wrapFailure(exception: Throwable): Result<Any> {
    return Result.failure(exception)
}

/**
 * With no extra arguments the result is a. For example, maxOf(3, 7, 5) steps through 3, 7 and 7
 * and returns 7.
 */
fun maxOf(a: Int, vararg other: Int): Int {
    var result = a
    for (element in other) result = max(result, element)
    return result
}

/**
 * A success value is discarded, and a failure rethrows the stored exception unchanged.
 */
fun unwrapOrThrow(result: Result<Any?>): Unit {
    result.onFailure { ex -> throw ex }
}

/**
 * A target z-index of 0 gives incoming content no raised layer over outgoing content. The clipping
 * SizeTransform cuts off whatever overflows while the container animates its size.
 */
fun contentTransform(enter: EnterTransition, exit: ExitTransition): ContentTransform {
    return ContentTransform(enter, exit, 0f, SizeTransform(clip = true))
}
