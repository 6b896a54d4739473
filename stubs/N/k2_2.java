// Stand-in for N.k2_2: the R8 name of material3 ListItemKt; a(...) = ListItem with the same 12 JVM arguments
// (ListItem-HXNGIdc), handed on unchanged.
package N;

import androidx.compose.material3.ListItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;

public final class k2_2 {
    private static final MethodHandle LIST_ITEM = runtime.Mangled.find(androidx.compose.material3.ListItemKt.class,
            "ListItem-HXNGIdc", Function2.class, Modifier.class, Function2.class, Function2.class, Function2.class,
            Function2.class, ListItemColors.class, float.class, float.class, Composer.class, int.class, int.class);

    private k2_2() {
    }

    public static void a(Function2 headlineContent, Modifier modifier, Function2 overlineContent,
            Function2 supportingContent, Function2 leadingContent, Function2 trailingContent, ListItemColors colors,
            float tonalElevation, float shadowElevation, Composer composer, int changed, int defaults) {
        runtime.Mangled.call(LIST_ITEM, headlineContent, modifier, overlineContent, supportingContent, leadingContent,
                trailingContent, colors, tonalElevation, shadowElevation, composer, changed, defaults);
    }
}
