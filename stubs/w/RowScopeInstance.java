// Stand-in for w.X_2 where code uses it as a value (R8's RowScopeInstance object, whose type w.X_2 also names):
// a = the RowScope instance, a(scope, modifier) = scope.weight(modifier, 1f) (fill = true).
package w;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

public final class RowScopeInstance {
    public static final RowScope a = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;

    private RowScopeInstance() {
    }

    public static Modifier a(RowScope scope, Modifier modifier) {
        return scope.weight(modifier, 1f, true);
    }
}
