package controls

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable

/** The player's value slider (ValueSliderContent). */
object SliderControls {
    /** A 0..1 slider at [value]; [onChange] gets each new value, [onFinished] runs when the drag ends. */
    @JvmStatic
    @Composable
    fun valueSlider(value: Float, onChange: (Any?) -> Any?, onFinished: functions.ClickAction) {
        Slider(value = value, onValueChange = { onChange(it) }, onValueChangeFinished = { onFinished() })
    }
}
