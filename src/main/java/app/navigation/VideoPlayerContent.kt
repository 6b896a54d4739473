package app.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.media.MediaKind
import app.player.PlayerScreen
import app.player.showPlayer
import app.ui.media.ImageViewerScreen
import nav.NavController
import runtime.ComposableCalls

/**
 * The player route's screen (`player/{kind}/{fileId}/{name}`, RouteContent 3): shows the downloaded file [mediaId]
 * by its [kind] (an image in the image viewer, audio in the audio player, else the video player); closing it goes back.
 */
class VideoPlayerContent(val kind: MediaKind, val mediaId: String, val host: NavController, val title: String) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) =
        ComposableCalls.invoke(@Composable {
            when (kind) {
                MediaKind.IMAGE -> ImageViewerScreen(mediaId, { host.popBackStack() }, hiltViewModel())
                MediaKind.AUDIO -> PlayerScreen(title, { host.popBackStack() }, mediaId, vm = hiltViewModel())
                else -> showPlayer(mediaId, null, null, { host.popBackStack() }, hiltViewModel())
            }
        }, composer as Composer, (changed as Number).toInt())
}
