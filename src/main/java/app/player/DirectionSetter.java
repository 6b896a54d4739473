/*
 * Handles a seek gesture by running a stored action and then recording the seek direction in
 * PlayerUiState. Mode 0 records Backward and any other mode records Forward.
 */
package app.player;

import kotlin.jvm.functions.Function1;

public final class DirectionSetter implements Function1<Object, Object> {
    public final functions.ClickAction onAction;
    public final PlayerUiState state;
    public final int switching_field;

    public DirectionSetter(functions.ClickAction onAction, PlayerUiState playerUiState, int i) {
        this.switching_field = i;
        this.onAction = onAction;
        this.state = playerUiState;
    }

    @Override
    public final Object invoke(Object composeFunction1) {
        // The argument to invoke is ignored; only the stored action and state are used.
        switch (this.switching_field) {
            case 0:
                // The action runs before direction is written, so during its call direction still
                // holds the previous value.
                this.onAction.invoke();
                this.state.direction.setValue(SeekDirection.Backward);
                return kotlin.Unit.INSTANCE;
            default:
                this.onAction.invoke();
                this.state.direction.setValue(SeekDirection.Forward);
                return kotlin.Unit.INSTANCE;
        }
    }
}
