package app.player;

import android.media.AudioManager;
import android.view.Window;

/**
 * Holds the player's window, audio manager and the music stream's max volume, plus observable values
 * the player controls read and write.
 */
public final class PlayerUiState {


    public final runtime.MutableValue brightness;

    public final runtime.MutableValue direction;

    public final runtime.MutableValue playbackSpeed;

    public final AudioManager audioManager;

    public final int maxVolume;

    public final runtime.MutableValue volume;

    public final Window window;

    /** The brightness or volume level a drag last set, shown until it hides itself. */
    public final runtime.MutableValue indicator = runtime.ComposerHelper.stateOf(null, runtime.ComposerEmptyMarker.DEFAULT);

    /** When the user last touched the player surface (ms). */
    public final runtime.MutableValue lastInteractionMs = runtime.ComposerHelper.stateOf(0L, runtime.ComposerEmptyMarker.DEFAULT);

    public PlayerUiState(Window window, AudioManager audioManager, int maxVolume, float initialBrightness, float initialVolume) {
        this.window = window;
        this.audioManager = audioManager;
        this.maxVolume = maxVolume;
        // Brightness and volume start from the constructor's initialBrightness and initialVolume.
        this.brightness = runtime.ComposerHelper.stateOf(Float.valueOf(initialBrightness), runtime.ComposerEmptyMarker.DEFAULT);
        this.volume = runtime.ComposerHelper.stateOf(Float.valueOf(initialVolume), runtime.ComposerEmptyMarker.DEFAULT);
        // Playback speed and direction start as null until something sets them.
        this.playbackSpeed = runtime.ComposerHelper.stateOf(null, runtime.ComposerEmptyMarker.DEFAULT);
        this.direction = runtime.ComposerHelper.stateOf(null, runtime.ComposerEmptyMarker.DEFAULT);
    }
}
