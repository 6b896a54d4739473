// Stand-in for navigation.NavigatorState: the copied navigation library's androidx.navigation.NavigatorState as
// its R8 form is read (the transitionsInProgress field, markTransitionComplete). Plain.
package navigation;

public class NavigatorState {
    public final flow.ReadonlyStateFlow transitionsInProgress =
            new flow.ReadonlyStateFlow(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(java.util.Collections.emptySet()));

    public void markTransitionComplete(NavBackStackEntry entry) {
    }
}
