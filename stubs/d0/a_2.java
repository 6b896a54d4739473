// Stand-in for d0.a_2: an R8-merged class: d(composer, modifier) = ComposedModifierKt.materializeModifier,
// b(modifier, other) = Modifier.then; fields c and d = Alignment.Start and Alignment.End.
package d0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    public static final Alignment.Horizontal c = Alignment.Companion.getStart();
    public static final Alignment.Horizontal d = Alignment.Companion.getEnd();

    private a_2() {
    }

    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier b(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }
}
