package app.playlist.ui;

import androidx.compose.runtime.MutableState;
import functions.ClickAction;

/** A click that writes into state by kind; kind 2 closes what the state shows (writes false). */
public final class StateAction implements ClickAction {
    private final MutableState state;
    private final int kind;

    public StateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
