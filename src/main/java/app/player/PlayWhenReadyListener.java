package app.player;

import androidx.media3.common.Player;

public final class PlayWhenReadyListener implements Player.Listener {
    public final R.W_2 playingState;

    public PlayWhenReadyListener(R.W_2 playingState) {
        this.playingState = playingState;
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        // The state holds the inverse: true while playback is not requested, whatever the reason.
        this.playingState.setValue(Boolean.valueOf(!playWhenReady));
    }
}
