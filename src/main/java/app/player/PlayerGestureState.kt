package app.player

import android.media.AudioManager
import android.view.Window
import androidx.compose.runtime.MutableState

/** PlayerUiState's window, audio and levels as BrightnessVolumeAdjuster reads them, with the stream's max volume. */
class PlayerGestureState(ui: PlayerUiState, @JvmField val maxVolume: Int) {
    @JvmField val window: Window? = ui.window
    @JvmField val audioManager: AudioManager = ui.audioManager
    @JvmField val brightness = R.d0_2(ui.brightness)
    @JvmField val volume = R.d0_2(ui.volume)
    @JvmField val indicator: MutableState<Any?> = ui.indicator
}

/** A drag's level for BrightnessVolumeAdjuster: what it changed and the new level (0..1). */
data class GestureIndicator(val type: IndicatorType, val level: Float)

/** Read (and not used) by BrightnessVolumeAdjuster before it sets a level. */
object GestureConstants {
    @JvmField val values: List<Any?> = emptyList()
}
