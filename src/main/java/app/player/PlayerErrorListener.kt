/*
 * Bridges player events to PlayerViewModel: reaching the ended state launches playNextItem in the
 * view model's scope, and any playback error sets loadingState to a retryable error result.
 */
package app.player

import androidx.lifecycle.viewModelScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import kotlinx.coroutines.launch

class PlayerErrorListener(val owner: PlayerViewModel) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        // Every other playback state is ignored here.
        if (playbackState == Player.STATE_ENDED) owner.viewModelScope.launch { owner.playNextItem() }
    }

    override fun onPlayerError(error: PlaybackException) {
        owner.loadingState.value = LoadingState.ErrorResult(
            "Couldn't play this file. Check your connection and try again.",
            retryable = true
        )
    }
}
