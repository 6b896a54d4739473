/*
 * Turns a drag amount into a new brightness or volume level held in PlayerGestureState, chosen by
 * classId: 0 means brightness and anything else means volume. Each branch scales the drag by the
 * pointer scope's height and writes the new level to the state. It then pushes the level to the
 * platform (window brightness or music stream volume) and publishes a GestureIndicator carrying
 * the level.
 */
package app.player;

import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;

import java.util.List;

public final class BrightnessVolumeAdjuster implements G4.e_2 {
    public final int classId;
    public final PlayerGestureState gestureState;
    public final ui.pointer.C_2 pointerScope;

    public BrightnessVolumeAdjuster(PlayerGestureState gestureState, ui.pointer.C_2 pointerScope, int classId) {
        this.classId = classId;
        this.gestureState = gestureState;
        this.pointerScope = pointerScope;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        Object unit = kotlin.Unit.INSTANCE;
        // Fallback divisor for a height below 1, so a zero height never divides by zero.
        int minHeight = 1;
        PlayerGestureState state = this.gestureState;
        ui.pointer.C_2 scope = this.pointerScope;
        int classId = this.classId;
        v0.q_2 change = (v0.q_2) a1;
        float dragAmount = (Float) a2;
        switch (classId) {
            case 0: {
                // A drag over the full height moves the level by 1.0.
                int height = (int) (0xffffffffL & scope.y);
                R.d0_2 brightness = state.brightness;
                float current = ((Number) brightness.getValue()).floatValue();
                List values = GestureConstants.values;
                brightness.setValue(t0.c_2.z(current - dragAmount / (height >= 1 ? height : minHeight), 0.0F, 1.0F));
                Window window = state.window;
                // With no window, the state and indicator still change, but the screen brightness
                // is left as it is.
                if (window != null) {
                    WindowManager.LayoutParams attr = window.getAttributes();
                    attr.screenBrightness = ((Number) brightness.getValue()).floatValue();
                    window.setAttributes(attr);
                }
                GestureIndicator indicator = new GestureIndicator(IndicatorType.BRIGHTNESS, ((Number) brightness.getValue()).floatValue());
                state.indicator.setValue(indicator);
                return unit;
            }
            default: {
                int height = (int) (0xffffffffL & scope.y);
                R.d0_2 volume = state.volume;
                float current = ((Number) volume.getValue()).floatValue();
                List values = GestureConstants.values;
                volume.setValue(t0.c_2.z(current - dragAmount / (height >= 1 ? height : minHeight), 0.0F, 1.0F));
                // Maps the level to a stream index by truncation; for example, 0.5 with a
                // maxVolume of 15 gives 7.
                int streamVolume = (int) (((Number) volume.getValue()).floatValue() * state.maxVolume);
                // Flags 0 request no system volume UI.
                state.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, streamVolume, 0);
                GestureIndicator indicator = new GestureIndicator(IndicatorType.VOLUME, ((Number) volume.getValue()).floatValue());
                state.indicator.setValue(indicator);
                return unit;
            }
        }
    }
}
