/*
 * Builds the body of a playlist picker as an object that is called like a composable lambda. While
 * loading it shows only a spinner. Otherwise showCreateField chooses between a single-line name
 * field bound to newPlaylistName and a list that starts with a "new playlist" entry, followed by
 * one row per playlist. Both MutableState fields come from the caller, so writes made here
 * recompose anything else that reads them. Tapping a playlist row passes that summary to
 * onPlaylistSelected.
 */
package playlist.files

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.playlist.ui.BooleanStateSetter
import com.cylelia.R
import com.cylelia.data.api.PlaylistSummaryDto

internal class PlaylistPickerContent(
    private val loading: Boolean,
    private val showCreateField: MutableState<Boolean>,
    private val newPlaylistName: MutableState<String>,
    private val playlists: List<PlaylistSummaryDto>,
    private val onPlaylistSelected: (PlaylistSummaryDto) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // loading takes precedence over showCreateField: while it is true, neither the name field
        // nor the list is shown, whatever the other states hold.
        if (loading) CircularProgressIndicator() else {
            if (showCreateField.value) {
                @Suppress("UNCHECKED_CAST")
                val onNameChange = remember { StateSetter(newPlaylistName as MutableState<Any?>, 0) }
                TextField(
                    value = newPlaylistName.value, onValueChange = onNameChange,
                    modifier = Modifier.fillMaxWidth().testTag("new_playlist_field"),
                    placeholder = { Text(stringResource(R.string.playlist_name_hint)) },
                    singleLine = true,
                )
            } else {
                // Scrollable list capped at 360dp: "new playlist" entry, then existing playlists
                Column(
                    modifier = Modifier.heightIn(max = 360.dp).verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    // Remembered without keys, so the same handler object is kept across
                    // recompositions and is invoked on each tap of the entry.
                    val onNewClick = remember { BooleanStateSetter(showCreateField, 5) }
                    ListItem(
                        headlineContent = { Text(stringResource(R.string.playlists_new)) },
                        modifier = Modifier.fillMaxWidth()
                            .testTag("picker_new")
                            .clickable(onClick = { onNewClick() }),
                        leadingContent = { Icon(Icons.Default.Add, contentDescription = null) },
                    )
                    for (pl in playlists) {
                        // Keyed on both the callback and the playlist, so a row's click handler is
                        // rebuilt when either changes instead of holding an old summary.
                        val onClick = remember(onPlaylistSelected, pl) { DispatchAction(onPlaylistSelected, pl, 7) }
                        ListItem(
                            headlineContent = { PlaylistRowContent(pl, 0)() },
                            modifier = Modifier.fillMaxWidth()
                                .clickable(onClick = onClick),
                            supportingContent = { PlaylistRowContent(pl, 1)() },
                            leadingContent = { Icon(Icons.Default.List, contentDescription = null) },
                        )
                    }
                    // With no playlists the list holds only the "new" entry, so the hint points up
                    // to it.
                    if (playlists.isEmpty()) {
                        val bodySmall = MaterialTheme.typography.bodySmall
                        val onSurfaceVariant = MaterialTheme.colorScheme.onSurfaceVariant
                        Text(
                            "No playlists yet \u2014 create one above.",
                            color = onSurfaceVariant, style = bodySmall, modifier = Modifier.padding(8.dp)
                        )
                    }
                }
            }
        }
    }
}
