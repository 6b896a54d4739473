// Adapter helper (no library class): calls a compiled composable lambda (a ComposableLambda, which implements every
// FunctionN) with an explicit composer, as compiled Compose code does. Kotlin's own function-type casts check one
// arity only, so these calls go through plain JVM casts here.
package runtime;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposableCalls {
    private ComposableCalls() {
    }

    public static void invoke(Object fn, androidx.compose.runtime.Composer composer, int changed) {
        ((Function2) fn).invoke(composer, changed);
    }

    public static void invoke(Object fn, Object p1, androidx.compose.runtime.Composer composer, int changed) {
        ((Function3) fn).invoke(p1, composer, changed);
    }

    public static void invoke(Object fn, Object p1, Object p2, androidx.compose.runtime.Composer composer, int changed) {
        ((Function4) fn).invoke(p1, p2, composer, changed);
    }
}
