package app.player;

import androidx.media3.common.Player;

public final class PlayWhenReadyListener implements Player.Listener {
    public final androidx.compose.runtime.MutableState playingState;

    public PlayWhenReadyListener(androidx.compose.runtime.MutableState playingState) {
        this.playingState = playingState;
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        // The state holds the inverse: true while playback is not requested, whatever the reason.
        this.playingState.setValue(Boolean.valueOf(!playWhenReady));
    }
}
