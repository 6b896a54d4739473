// Stand-in for flow.ReadonlyStateFlow: kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow()'s wrapper), whose
// field flow is the wrapped state flow.
package flow;

public final class ReadonlyStateFlow {
    public final kotlinx.coroutines.flow.StateFlow flow;

    public ReadonlyStateFlow(kotlinx.coroutines.flow.StateFlow flow) {
        this.flow = flow;
    }
}
