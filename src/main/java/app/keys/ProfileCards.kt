package app.keys

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.cylelia.data.api.CreatorPublicProfileDto

/** The creator profile card (ProfileSlotLambda variant 1), called with an explicit composer. */
object ProfileCards {
    /**
     * Name, handle, bio and counts of [profile]; a click on the card runs [onAction], on the uploads count hands the
     * handle to [onUploads], on the playlists count to [onPlaylists].
     */
    @JvmStatic
    fun ProfileCard(
        profile: CreatorPublicProfileDto,
        modifier: Modifier?,
        onAction: () -> Any?,
        onUploads: (Any?) -> Any?,
        onPlaylists: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) = runtime.ComposableCalls.invoke(@Composable {
        Card((modifier ?: Modifier).fillMaxWidth().testTag("creator_profile_card").clickable { onAction() }) {
            Column(Modifier.padding(16.dp)) {
                Text(profile.displayName, style = MaterialTheme.typography.titleLarge)
                Text("@" + profile.handle, style = MaterialTheme.typography.bodyMedium)
                profile.bio?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                Row {
                    Text("${profile.uploadCount} uploads", Modifier.clickable { onUploads(profile.handle) })
                    Spacer(Modifier.width(16.dp))
                    Text("${profile.playlistCount} playlists", Modifier.clickable { onPlaylists(profile.handle) })
                }
            }
        }
    }, composer, changed)
}
