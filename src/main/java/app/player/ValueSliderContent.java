/*
 * Holds a slider value with its change and finish callbacks, so SliderControls.valueSlider can be
 * called later with a composer.
 */
package app.player;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ValueSliderContent implements Function2<Object, Object, Object> {
    public final float value;
    public final Function1<Object, Object> onChange;
    public final functions.ClickAction onFinished;
    public final int flags;

    public ValueSliderContent(float value, Function1<Object, Object> onChange, functions.ClickAction onFinished, int flags) {
        this.value = value;
        this.onChange = onChange;
        this.onFinished = onFinished;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object function2, Object obj) {
        runtime.UiComposer composer = (runtime.UiComposer) function2;
        // Sets the lowest bit of the stored flags before updateFlags, as the other composable
        // wrappers in this package do.
        int updatedFlags = runtime.ComposerHelper.updateFlags(this.flags | 1);

        controls.SliderControls.valueSlider(this.value, this.onChange, this.onFinished, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
