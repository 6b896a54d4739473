/*
 * Picks what the shared playlist screen shows, checked in order: a loading spinner, a failure
 * message with retry, an empty placeholder, or a lazy list. The list starts with the header
 * composable and continues with playlistItemContent rows. Both the header and the rows report taps
 * through onOpenItem with an index into playlist.items. Watch progress reaches the rows through
 * one remembered state.
 */
package app.playlist.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.playlist2.PlaylistPlayerUiState
import app.playlist2.PlaylistPlayerViewModel
import app.playlist2.PlaylistStatus
import app.playlist2.playlistItemContent
import app.ui.media.EmptyPlaceholder
import com.cylelia.data.api.PlaylistItemViewDto
import com.cylelia.data.api.PlaylistPublicViewDto
import com.cylelia.data.db.entities.WatchProgressEntity

/**
 * The shared playlist screen's body: a spinner until the first load, a message with a retry button when the
 * playlist can't be shown, otherwise the header and the item rows (a tap opens the item at its index).
 */
@Composable
fun PlaylistScreenContent(
    playlist: PlaylistPublicViewDto?,
    uiState: PlaylistPlayerUiState,
    viewModel: PlaylistPlayerViewModel,
    watchProgress: Map<String, WatchProgressEntity>,
    onOpenItem: (PlaylistItemViewDto, Int) -> Unit,
    contentPadding: PaddingValues,
) {
    // The rows read the progress through a state, updated after each composition.
    val progressState = remember { mutableStateOf(watchProgress) }
    // SideEffect runs after each successful composition, so the rows see the newest map while
    // remember keeps the same state object.
    SideEffect { progressState.value = watchProgress }
    Box(Modifier.fillMaxSize().padding(contentPadding), contentAlignment = Alignment.Center) {
        when {
            // The spinner shows only while nothing is loaded yet; a playlist that is already
            // present stays on screen during a reload.
            playlist == null && uiState.status == PlaylistStatus.LOADING -> CircularProgressIndicator()
            // This branch is reached when the playlist is still null after loading, or when the
            // status is private or not found even though an older playlist is present.
            playlist == null || uiState.status == PlaylistStatus.PRIVATE || uiState.status == PlaylistStatus.NOT_FOUND ->
                Column(
                    Modifier.padding(32.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // For statuses other than private or not found, the view model's error text is
                    // shown, with a generic message when that text is null.
                    Text(
                        when (uiState.status) {
                            PlaylistStatus.PRIVATE -> "This playlist is private."
                            PlaylistStatus.NOT_FOUND -> "Playlist not found."
                            else -> uiState.error ?: "Couldn't load this playlist."
                        },
                    )
                    Button(onClick = viewModel::loadPlaylist, modifier = Modifier.testTag("playlist_retry")) {
                        Text("Retry")
                    }
                }
            playlist.items.isEmpty() -> EmptyPlaceholder()
            else -> LazyColumn(Modifier.fillMaxSize()) {
                item {
                    // The header's play button opens the first item at index 0; the two arguments
                    // the header passes are ignored.
                    PlaylistScreenContent(playlist.items, progressState, viewModel, { _, _ -> onOpenItem(playlist.items[0], 0) }, playlist.slug)
                }
                // indexOf returns the first equal item's position, so a duplicate entry opens at
                // its first occurrence, and an item no longer in the list gives -1.
                playlistItemContent(
                    items = playlist.items,
                    watchProgress = progressState,
                    viewModel = viewModel,
                    onItemClick = { item, _ -> onOpenItem(item, playlist.items.indexOf(item)) },
                    playlistSlug = playlist.slug,
                )
            }
        }
    }
}
