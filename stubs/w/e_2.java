// Stand-in for w.e_2: the R8 name of SpacerKt; b(composer, modifier) = Spacer(modifier) (R8 reordered the arguments).
package w;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class e_2 {
    private e_2() {
    }

    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
