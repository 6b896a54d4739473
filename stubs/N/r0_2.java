// Stand-in for N.r0_2: the R8 name of material3 ChipKt; c(...) = FilterChip with the same 16 JVM arguments (kept in
// material3 1.5 as a hidden overload), handed on unchanged.
package N;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class r0_2 {
    private static final MethodHandle FILTER_CHIP = runtime.Mangled.find(androidx.compose.material3.ChipKt.class,
            "FilterChip", boolean.class, Function0.class, Function2.class, Modifier.class, boolean.class,
            Function2.class, Function2.class, Shape.class, SelectableChipColors.class, SelectableChipElevation.class,
            BorderStroke.class, MutableInteractionSource.class, Composer.class, int.class, int.class, int.class);

    private r0_2() {
    }

    public static void c(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
            Function2 leadingIcon, Function2 trailingIcon, Shape shape, SelectableChipColors colors,
            SelectableChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource,
            Composer composer, int changed, int changed1, int defaults) {
        runtime.Mangled.call(FILTER_CHIP, selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape,
                colors, elevation, border, interactionSource, composer, changed, changed1, defaults);
    }
}
