/*
 * Renders the playlist editor as one LazyColumn: a title row, then an empty notice when there are
 * no items, then a row per item. Each item row's buttons call the view model's moveItem and
 * removeItem.
 */
package app.playlist.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.playlist2.PlaylistEditorUiState
import app.playlist2.PlaylistEmpty
import app.playlist2.PlaylistIcons
import app.playlist2.PlaylistRow
import app.playlist2.PlaylistViewModel
import app.playlist2.Title
import com.cylelia.R

/** The playlist editor's body: the title row, then each item with move up / move down and remove. */
@Composable
fun EditorContent(state: PlaylistEditorUiState, viewModel: PlaylistViewModel) {
    // Title reads the state through a remembered MutableState, which is set again on each
    // recomposition so it holds the state from the latest call.
    val uiState = remember { mutableStateOf(state) }
    uiState.value = state
    val items = state.detailItems
    LazyColumn(Modifier.fillMaxSize()) {
        item { Title(viewModel = viewModel, uiState = uiState) }
        if (items.isEmpty()) {
            item { PlaylistEmpty() }
        }
        // Keying by fileId lets rows keep their identity when moveItem reorders the list.
        itemsIndexed(items, key = { _, item -> item.fileId }) { index, item ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Row(Modifier.weight(1f)) { PlaylistRow(index, item) }
                // Up is disabled on index 0 and down on the last index, so the buttons never ask
                // moveItem for a target outside the list; with 3 items, index 2 offers only up.
                IconButton({ viewModel.moveItem(index, index - 1) }, Modifier.testTag("item_up"), index > 0, content = PlaylistIcons.moveUpIcon)
                IconButton({ viewModel.moveItem(index, index + 1) }, Modifier.testTag("item_down"), index < items.size - 1, content = PlaylistIcons.moveDownIcon)
                TextButton({ viewModel.removeItem(item.fileId) }, Modifier.testTag("item_remove")) { Text(stringResource(R.string.action_remove)) }
            }
        }
    }
}
