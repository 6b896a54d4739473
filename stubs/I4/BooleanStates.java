// Stand-in for I4.BooleanStates: another name for a Compose state helper; set(state, value) writes a
// Boolean into a MutableState.
package I4;

import androidx.compose.runtime.MutableState;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BooleanStates {
    private BooleanStates() {
    }

    public static void set(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
