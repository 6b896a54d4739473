/*
 * Draws one playlist summary as a clickable Card tagged playlist_card, with a cropped cover image
 * above its title and a count-and-visibility line.
 */
package app.playlist2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.cylelia.R
import com.cylelia.data.api.PlaylistSummaryDto

/** One playlist in the playlists grid: cover, title, item count and visibility. */
@Composable
fun PlaylistCard(playlist: PlaylistSummaryDto, onClick: () -> Unit) {
    // The whole card is the click target, and onClick is passed straight to Card.
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth().testTag("playlist_card")) {
        // The cover fills the card width at a 16:9 ratio and is cropped to fit that box.
        AsyncImage(
            model = playlist.coverThumbnailUrl,
            contentDescription = stringResource(R.string.cd_playlist),
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
        )
        Column(Modifier.padding(12.dp)) {
            // Long titles are cut to one line with an ellipsis.
            Text(playlist.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleSmall)
            // The count string gets the item count and the visibility lowercased, so PUBLIC is
            // shown as public.
            Text(
                stringResource(R.string.playlist_item_count, playlist.itemCount, playlist.visibility.lowercase()),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
