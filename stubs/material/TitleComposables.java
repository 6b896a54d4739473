// Stand-in for material.TitleComposables: another name for material3 NavigationBarKt; Title(...) =
// NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content). The call carries no
// defaults mask (its first five arguments are always null/0, the defaults), so the mask marks those five defaulted.
package material;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function3;

public final class TitleComposables {
    private static final MethodHandle NAVIGATION_BAR = runtime.Mangled.find(
            androidx.compose.material3.NavigationBarKt.class, "NavigationBar-HsRjFd4", Modifier.class, long.class,
            long.class, float.class, WindowInsets.class, Function3.class, Composer.class, int.class, int.class);

    private TitleComposables() {
    }

    public static void Title(Modifier modifier, long containerColor, long contentColor, float tonalElevation,
            WindowInsets windowInsets, Function3 content, Composer composer, int changed) {
        runtime.Mangled.call(NAVIGATION_BAR, modifier, containerColor, contentColor, tonalElevation, windowInsets,
                content, composer, changed, 0b11111);
    }
}
