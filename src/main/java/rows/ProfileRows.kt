/*
 * Draws the creator profile's playlist and upload rows as full-width clickable list items. The two
 * row bodies are private composable lambdas. playlistRow and creatorUploadRow pass them, with the
 * item, click handler, composer and changed mask, to runtime.ComposableCalls.invoke, so a row can
 * be drawn from outside a composable.
 */
package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.cylelia.R
import com.cylelia.data.api.CreatorUploadItemDto
import com.cylelia.data.api.PlaylistSummaryDto

/** The creator profile list's rows (PlaylistItemRenderer kinds 1 and 2), called with an explicit composer. */
object ProfileRows {
    /**
     * The second line formats the item count and visibility with the playlist_item_count string.
     * Visibility is lowercased first, so a value such as PUBLIC shows as public.
     */
    private val playlist: @Composable (PlaylistSummaryDto, () -> Unit) -> Unit = { item, onClick ->
        ListItem(
            headlineContent = { Text(item.title) },
            supportingContent = { Text(stringResource(R.string.playlist_item_count, item.itemCount, item.visibility.lowercase())) },
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).testTag("profile_playlist_${item.slug}"),
        )
    }

    /**
     * Upload rows show the file name with its MIME type beneath it, and the test tag uses the
     * slug.
     */
    private val upload: @Composable (CreatorUploadItemDto, () -> Unit) -> Unit = { item, onClick ->
        ListItem(
            headlineContent = { Text(item.name) },
            supportingContent = { Text(item.mimeType) },
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).testTag("profile_upload_${item.slug}"),
        )
    }

    @JvmStatic
    fun playlistRow(item: PlaylistSummaryDto, onClick: () -> Unit, composer: Composer, changed: Int) =
        runtime.ComposableCalls.invoke(playlist, item, onClick, composer, changed)

    @JvmStatic
    fun creatorUploadRow(item: CreatorUploadItemDto, onClick: () -> Unit, composer: Composer, changed: Int) =
        runtime.ComposableCalls.invoke(upload, item, onClick, composer, changed)
}
