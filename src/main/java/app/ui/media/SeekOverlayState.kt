package app.ui.media

import app.player.PlayerUiState
import app.player.SeekDirection

/** The double-tap seek direction the seek overlay labels. */
val PlayerUiState.seekDirection get() = direction

/** Shows the seek label for [seekDirection]; the tree's controls timer hides it again. */
fun PlayerUiState.showSeek(seekDirection: SeekDirection) {
    direction.value = seekDirection
}

/** A single tap on an edge zone counts as a touch, which shows the controls until they hide themselves. */
fun PlayerUiState.toggleControls() {
    lastInteractionMs.value = System.currentTimeMillis()
}
