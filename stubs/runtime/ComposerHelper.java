// Stand-in for runtime.ComposerHelper: readable alias of Compose runtime helpers, handed on to the real ones:
// updateChangedFlags/updateFlags = RecomposeScopeImplKt.updateChangedFlags, stateOf/mutableStateOf =
// SnapshotStateKt.mutableStateOf (stateOf typed as runtime.MutableValue), collectAsState(flow, composer) = SnapshotStateKt.collectAsState.
package runtime;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposerHelper {
    private ComposerHelper() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static MutableValue stateOf(Object value, SnapshotMutationPolicy policy) {
        return new MutableValue(SnapshotStateKt.mutableStateOf(value, policy));
    }

    public static MutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static State collectAsState(StateFlow flow, androidx.compose.runtime.Composer composer) {
        // There is no context parameter. The context is always EmptyCoroutineContext, the
        // library's default, and the changed and default masks are both 0.
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, SnapshotStateKt.structuralEqualityPolicy(), composer, 0, 0);
    }
}
