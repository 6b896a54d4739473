/*
 * Runs on each AndroidView update. It sets the player only when the view holds a different one,
 * and rewrites useController and resizeMode every time.
 */
package app.player

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

class PlayerViewUpdater(
    private val player: ExoPlayer,
    private val useController: Boolean,
    private val resizeMode: Int
) : (PlayerView) -> Unit {
    override fun invoke(view: PlayerView) {
        if (view.player != player) {
            view.player = player
        }
        view.useController = useController
        view.resizeMode = resizeMode
    }
}
