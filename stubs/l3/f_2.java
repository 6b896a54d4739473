// Stand-in for l3.f_2: an R8-merged class; q(action, composer, changed) is the app's rememberClickHandler(action)
// (app.ui), the click handler kept across recompositions while the action stays the same.
package l3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class f_2 {
    private f_2() {
    }

    public static Function0<Unit> q(Function0<Unit> action, Composer composer, int changed) {
        return app.ui.RememberClickHandlerKt.rememberClickHandler(action, composer, changed);
    }
}
