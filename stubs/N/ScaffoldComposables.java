// Stand-in for N.ScaffoldComposables: another name for material3 AppBarKt; b(...) = TopAppBar(title,
// modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, ...). R8 dropped the always-null
// scrollBehavior argument (10 of 11 JVM arguments); the defaults mask already marks it defaulted.
package N;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldComposables {
    private static final MethodHandle TOP_APP_BAR = runtime.Mangled.find(androidx.compose.material3.AppBarKt.class,
            "TopAppBar-GHTll3U", Function2.class, Modifier.class, Function2.class, Function3.class, float.class,
            WindowInsets.class, TopAppBarColors.class, TopAppBarScrollBehavior.class, Composer.class, int.class,
            int.class);

    private ScaffoldComposables() {
    }

    public static void b(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
            float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed,
            int defaults) {
        runtime.Mangled.call(TOP_APP_BAR, title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
                null, composer, changed, defaults | (1 << 7));
    }
}
