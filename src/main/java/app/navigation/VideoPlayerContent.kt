package app.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.media.MediaKind
import app.player.showPlayer
import runtime.ComposableCalls

/**
 * The player route's screen (`player/{kind}/{fileId}/{name}`, RouteContent 3): plays the downloaded file [mediaId]
 * in the player screen; closing it goes back.
 */
class VideoPlayerContent(val kind: MediaKind, val mediaId: String, val host: L1.F_2, val title: String) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) =
        ComposableCalls.invoke(@Composable { showPlayer(mediaId, null, null, { host.popBackStack() }, hiltViewModel()) }, composer as Composer, (changed as Number).toInt())
}
