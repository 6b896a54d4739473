/*
 * Provides the editor list's row composables. Title reads the shared state holder for the name and
 * item count, PlaylistEmpty shows the empty-list text, and PlaylistRow shows an item's one-based
 * position and name.
 */
package app.playlist2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cylelia.R
import com.cylelia.data.api.PlaylistItemViewDto

/** The editor list's first row: the playlist's title and item count. */
@Composable
fun Title(viewModel: PlaylistViewModel, uiState: MutableState<PlaylistEditorUiState>) {
    // Reading uiState.value here makes Title recompose when the holder gets new state.
    val state = uiState.value
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // A null detail, such as while loading, falls back to the generic title string. The title
        // takes the width the count leaves and ends in an ellipsis.
        Text(
            state.detail?.title ?: stringResource(R.string.playlist_title_fallback),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleLarge,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The count comes from detailItems, the same list the rows are drawn from.
        Text(stringResource(R.string.playlist_editor_item_count, state.detailItems.size))
    }
}

/** Shown under the title when the playlist has no items. */
@Composable
fun PlaylistEmpty() {
    Text(
        stringResource(R.string.playlists_empty_body),
        modifier = Modifier.padding(16.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/** One item of the playlist: its position and name. */
@Composable
fun PlaylistRow(index: Int, item: PlaylistItemViewDto) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        // Positions are one-based: index 0 shows 1.
        Text("${index + 1}", modifier = Modifier.padding(end = 12.dp))
        Text(item.name, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
