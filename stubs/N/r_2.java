// Stand-in for N.r_2: the R8 name of material3 AndroidMenu_androidKt: b(...) = DropdownMenuItem (12 JVM arguments,
// handed on unchanged); a(...) = DropdownMenu, where R8 dropped one flags argument (15 of 16), so null/zero
// arguments are passed on as defaulted.
package N;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class r_2 {
    private static final MethodHandle MENU = runtime.Mangled.find(androidx.compose.material3.AndroidMenu_androidKt.class,
            "DropdownMenu-IlH_yew", boolean.class, Function0.class, Modifier.class, long.class, ScrollState.class,
            PopupProperties.class, Shape.class, long.class, float.class, float.class, BorderStroke.class,
            Function3.class, Composer.class, int.class, int.class, int.class);

    private r_2() {
    }

    public static void b(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon,
            Function2 trailingIcon, boolean enabled, MenuItemColors colors, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem(text, onClick, modifier, leadingIcon,
                trailingIcon, enabled, colors, contentPadding, interactionSource, composer, changed, defaults);
    }

    public static void a(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset,
            ScrollState scrollState, PopupProperties properties, Shape shape, long containerColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function3 content, Composer composer, int changed, int changed1) {
        // Unlike DropdownMenu, which uses any value passed with its bit clear, this stub sets the
        // default bit for every null or zero argument. An explicit zero is therefore replaced by
        // the library default: containerColor 0L sets bit 7 (128), so the menu draws its default
        // container colour instead.
        int defaults = (modifier == null ? 1 << 2 : 0) | (offset == 0L ? 1 << 3 : 0) | (scrollState == null ? 1 << 4 : 0)
                | (properties == null ? 1 << 5 : 0) | (shape == null ? 1 << 6 : 0) | (containerColor == 0L ? 1 << 7 : 0)
                | (tonalElevation == 0f ? 1 << 8 : 0) | (shadowElevation == 0f ? 1 << 9 : 0) | (border == null ? 1 << 10 : 0);
        runtime.Mangled.call(MENU, expanded, onDismissRequest, modifier, offset, scrollState, properties, shape,
                containerColor, tonalElevation, shadowElevation, border, content, composer, changed, changed1, defaults);
    }
}
