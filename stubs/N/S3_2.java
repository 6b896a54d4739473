// Stand-in for N.S3_2: the R8 name of material3 ScaffoldKt; a(...) = Scaffold with the same 13 JVM arguments
// (ScaffoldKt.Scaffold-TvnljyQ), handed on unchanged.
package N;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class S3_2 {
    private static final MethodHandle SCAFFOLD = runtime.Mangled.find(androidx.compose.material3.ScaffoldKt.class,
            "Scaffold-TvnljyQ", Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class,
            int.class, long.class, long.class, WindowInsets.class, Function3.class, Composer.class, int.class, int.class);

    private S3_2() {
    }

    public static void a(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        runtime.Mangled.call(SCAFFOLD, modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, composer,
                changed, defaults);
    }
}
