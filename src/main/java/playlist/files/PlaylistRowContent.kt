/*
 * Draws one text line of a playlist row. Kind 0 shows the title; any other kind shows the
 * item-count string built from itemCount and the lowercased visibility. PlaylistPickerContent uses
 * 0 for the headline and 1 for the supporting line.
 */
package playlist.files

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cylelia.R
import com.cylelia.data.api.PlaylistSummaryDto

internal class PlaylistRowContent(private val playlist: PlaylistSummaryDto, private val kind: Int) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> Text(playlist.title)
            else -> Text(
                stringResource(
                    R.string.playlist_item_count,
                    playlist.itemCount,
                    playlist.visibility.lowercase()
                )
            )
        }
    }
}
