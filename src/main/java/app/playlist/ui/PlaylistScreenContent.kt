/*
 * Draws the header row above the playlist's items: a count that fills the free width and, when the
 * list has items, a play button. The button first tells the view model to start playback at index
 * 0. It then reports the first item and the playlist slug through onItemClick.
 */
package app.playlist.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.playlist2.PlaylistPlayerViewModel
import com.cylelia.R
import com.cylelia.data.api.PlaylistItemViewDto
import com.cylelia.data.db.entities.WatchProgressEntity

/** The list's header: the item count and a button that plays from the first item. */
@Composable
fun PlaylistScreenContent(
    items: List<PlaylistItemViewDto>,
    watchProgress: MutableState<Map<String, WatchProgressEntity>>,
    viewModel: PlaylistPlayerViewModel,
    onItemClick: (PlaylistItemViewDto, String) -> Unit,
    playlistSlug: String,
) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The count text takes all the width the button leaves, which pushes the button to the
        // row's end.
        Text(stringResource(R.string.playlist_editor_item_count, items.size), Modifier.weight(1f))
        // With no items there is no first item, so the button is left out rather than indexing an
        // empty list.
        if (items.isNotEmpty()) {
            Button(
                onClick = {
                    viewModel.startPlaybackAt(0)
                    onItemClick(items[0], playlistSlug)
                },
                modifier = Modifier.testTag("playlist_play"),
            ) { Text(stringResource(R.string.action_play)) }
        }
    }
}
