/*
 * Builds a PlayerView set up with the given player, controller flag and resize mode, and routes
 * the controller's settings button to onSettingsClick.
 */
package app.player

import android.content.Context
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

class PlayerViewFactory(
    private val player: ExoPlayer,
    private val useController: Boolean,
    private val resizeMode: Int,
    private val onSettingsClick: () -> Unit
) : (Context) -> PlayerView {
    override fun invoke(context: Context): PlayerView {
        return androidx.media3.ui.PlayerView(context).apply {
            this.player = this@PlayerViewFactory.player
            this.useController = this@PlayerViewFactory.useController
            this.resizeMode = this@PlayerViewFactory.resizeMode

            // Routes the controller's settings button to onSettingsClick
            val bindSettingsButton = {
                findViewById<View>(androidx.media3.ui.R.id.exo_settings)
                    ?.setOnClickListener { onSettingsClick() }
            }

            // Rebinds each time the controller shows or hides. setOnClickListener replaces any
            // earlier listener, and a missing exo_settings view leaves nothing bound.
            setControllerVisibilityListener(
                androidx.media3.ui.PlayerView.ControllerVisibilityListener { bindSettingsButton() }
            )

            // Also binds once from the view's message queue, after the view has been returned to
            // AndroidView.
            post {
                bindSettingsButton()
            }
        }
    }
}
