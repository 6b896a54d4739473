package app.player;

import android.media.AudioManager;
import android.view.Window;

/**
 * Holds the player's window, audio manager and audio stream, plus observable values the player
 * controls read and write.
 */
public final class PlayerUiState {


    public final runtime.MutableValue brightness;

    public final runtime.MutableValue direction;

    public final runtime.MutableValue playbackSpeed;

    public final AudioManager audioManager;

    public final int streamType;

    public final runtime.MutableValue volume;

    public final Window window;

    /** The brightness or volume level a drag last set, shown until it hides itself. */
    public final runtime.MutableValue indicator = runtime.ComposerHelper.stateOf(null, runtime.ComposerEmptyMarker.DEFAULT);

    /** When the user last touched the player surface (ms). */
    public final runtime.MutableValue lastInteractionMs = runtime.ComposerHelper.stateOf(0L, runtime.ComposerEmptyMarker.DEFAULT);

    public PlayerUiState(Window window, AudioManager audioManager, int i, float f, float f2) {
        this.window = window;
        this.audioManager = audioManager;
        this.streamType = i;
        // Brightness and volume start from the constructor's values f and f2.
        this.brightness = runtime.ComposerHelper.stateOf(Float.valueOf(f), runtime.ComposerEmptyMarker.DEFAULT);
        this.volume = runtime.ComposerHelper.stateOf(Float.valueOf(f2), runtime.ComposerEmptyMarker.DEFAULT);
        // Playback speed and direction start as null until something sets them.
        this.playbackSpeed = runtime.ComposerHelper.stateOf(null, runtime.ComposerEmptyMarker.DEFAULT);
        this.direction = runtime.ComposerHelper.stateOf(null, runtime.ComposerEmptyMarker.DEFAULT);
    }
}
