package app.player;

/**
 * Draws a value slider from fixed arguments. The second invoke argument is ignored.
 */
public final class SizedContent implements functions.ComposeFunction2 {
    public final float size;
    public final functions.ComposeFunction1 onChange;
    public final functions.ClickAction onClick;
    public final int flags;

    public SizedContent(float f, functions.ComposeFunction1 function1, functions.ClickAction clickAction, int i) {
        this.size = f;
        this.onChange = function1;
        this.onClick = clickAction;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object function2, Object obj) {
        runtime.UiComposer composer = (runtime.UiComposer) function2;
        // Bit 0 is set on a copy of the flags, so every call passes the same value.
        int updatedFlags = runtime.ComposerHelper.updateFlags(this.flags | 1);

        controls.SliderControls.valueSlider(this.size, this.onChange, this.onClick, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
