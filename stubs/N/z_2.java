// Stand-in for N.z_2: an R8 name of material3 AppBarKt; b(...) = TopAppBar(title, modifier, navigationIcon, actions,
// expandedHeight, windowInsets, colors, ...) with the same 10 JVM arguments as N.ScaffoldComposables.b, handed on there.
package N;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class z_2 {
    private z_2() {
    }

    public static void b(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
            float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed,
            int defaults) {
        ScaffoldComposables.b(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer,
                changed, defaults);
    }
}
