/*
 * Click action that boxes a fixed float as a Float, passes it to a one-argument callback and
 * returns Unit.
 */
package app.player;

import kotlin.jvm.functions.Function1;

public final class FloatAction implements functions.ClickAction {
    public final Function1<Object, Object> callback;
    public final float value;

    public FloatAction(Function1<Object, Object> composeFunction1, float value) {
        this.callback = composeFunction1;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Float.valueOf(this.value));
        return kotlin.Unit.INSTANCE;
    }
}
