// Stand-in for N.I3_2: the R8 name of material3 ProgressIndicatorKt: a(...) = CircularProgressIndicator (8 JVM
// arguments, CircularProgressIndicator-LxG7B9w, handed on unchanged); b(...) = LinearProgressIndicator(progress, ...)
// where R8 dropped the defaults mask, so zero/null arguments are passed on as defaulted.
package N;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class I3_2 {
    private static final MethodHandle CIRCULAR = runtime.Mangled.find(
            androidx.compose.material3.ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w", Modifier.class,
            long.class, float.class, long.class, int.class, Composer.class, int.class, int.class);
    private static final MethodHandle LINEAR = runtime.Mangled.find(
            androidx.compose.material3.ProgressIndicatorKt.class, "LinearProgressIndicator-GJbTh5U", Function0.class,
            Modifier.class, long.class, long.class, int.class, float.class, Function1.class, Composer.class, int.class,
            int.class);

    private I3_2() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        runtime.Mangled.call(CIRCULAR, modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }

    public static void b(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Function1 drawStopIndicator, Composer composer, int changed) {
        // Any zero or null argument is flagged as defaulted, so the library's own value replaces
        // it. A strokeCap of 0 or a gapSize of 0f passed on purpose is lost, unlike in a direct
        // LinearProgressIndicator call.
        int defaults = (modifier == null ? 2 : 0) | (color == 0L ? 4 : 0) | (trackColor == 0L ? 8 : 0)
                | (strokeCap == 0 ? 16 : 0) | (gapSize == 0f ? 32 : 0) | (drawStopIndicator == null ? 64 : 0);
        runtime.Mangled.call(LINEAR, progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator,
                composer, changed, defaults);
    }
}
