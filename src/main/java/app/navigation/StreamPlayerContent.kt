package app.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.media.MediaKind
import app.player.showPlayer
import nav.NavController
import runtime.ComposableCalls

/**
 * The stream route's screen (`stream/{kind}/{url}/{name}/{slug}`, RouteContent 4): plays [url] in the player screen,
 * with [slug] as the file's watch-progress key and report target; closing it goes back.
 */
class StreamPlayerContent(val kind: MediaKind, val title: String, val host: NavController, val url: String, val slug: String) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) =
        ComposableCalls.invoke(@Composable { showPlayer(slug, url, slug, { host.popBackStack() }, hiltViewModel()) }, composer as Composer, (changed as Number).toInt())
}
