/*
 * Puts building, rebinding and a play/pause toggle for a PlayerControlView behind one function
 * object whose branch is fixed by role. Each branch reads the player from
 * viewModel.controller.getOrCreatePlayer(). The argument is cast to Context or PlayerControlView
 * as the branch needs.
 */
package app.player

import android.content.Context
import androidx.media3.ui.PlayerControlView

class PlayerControlViewFactory(
    private val viewModel: PlayerViewModel,
    private val role: Int
) : (Any?) -> Any? {
    /**
     * role picks what it does: 0 builds the view, 1 updates it, and any other value toggles
     * playWhenReady.
     */
    override fun invoke(context: Any?): Any? = when (role) {
        0 -> {
            androidx.media3.ui.PlayerControlView(context as Context).apply {
                player = viewModel.controller.getOrCreatePlayer()
                // A timeout of 0 keeps the controls from hiding on their own.
                showTimeoutMs = 0
            }
        }
        1 -> {
            val view = context as androidx.media3.ui.PlayerControlView
            if (view.player != viewModel.controller.getOrCreatePlayer()) {
                view.player = viewModel.controller.getOrCreatePlayer()
            }
            Unit
        }
        else -> {
            viewModel.controller.getOrCreatePlayer().let { player ->
                player.playWhenReady = !player.playWhenReady
            }
        }
    }
}
