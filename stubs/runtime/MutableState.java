// Stand-in for runtime.MutableState: another name for androidx.compose.runtime.MutableState, as a view of a
// real one (Java code casts and passes it by this name); reads and writes go to the wrapped snapshot state.
package runtime;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MutableState implements androidx.compose.runtime.MutableState {
    private final androidx.compose.runtime.MutableState state;

    public MutableState(androidx.compose.runtime.MutableState state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public Function1 component2() {
        return state.component2();
    }
}
