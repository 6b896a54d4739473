package app.player

import androidx.compose.ui.geometry.Offset

/** A tap on the player surface that runs ActionDispatcher's action [tag] on [viewModel]. */
class PlayerCallbacks(private val viewModel: PlayerViewModel, private val tag: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) = actionForTag(viewModel, tag)()
}
