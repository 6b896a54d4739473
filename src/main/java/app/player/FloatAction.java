package app.player;

/**
 * Runs the callback with a fixed float, boxed on every call.
 */
public final class FloatAction implements functions.ClickAction {
    public final functions.ComposeFunction1 callback;
    public final float value;

    public FloatAction(functions.ComposeFunction1 composeFunction1, float f) {
        this.callback = composeFunction1;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Float.valueOf(this.value));
        return kotlin.Unit.INSTANCE;
    }
}
