/*
 * Mirrors the player's play-when-ready flag into a Compose state as its inverse, so pausedState is
 * true exactly when playback is not requested; the reason is ignored.
 */
package app.player;

import androidx.media3.common.Player;

public final class PlayWhenReadyListener implements Player.Listener {
    public final androidx.compose.runtime.MutableState pausedState;

    public PlayWhenReadyListener(androidx.compose.runtime.MutableState pausedState) {
        this.pausedState = pausedState;
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        this.pausedState.setValue(Boolean.valueOf(!playWhenReady));
    }
}
