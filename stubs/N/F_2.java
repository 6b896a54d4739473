// Stand-in for N.F_2: the R8 name of ButtonDefaults; a(composer) = buttonColors(), c(composer) = outlinedButtonColors().
package N;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

public final class F_2 {
    private F_2() {
    }

    public static ButtonColors a(Composer composer) {
        return ButtonDefaults.INSTANCE.buttonColors(composer, 6);
    }

    public static ButtonColors c(Composer composer) {
        return ButtonDefaults.INSTANCE.outlinedButtonColors(composer, 6);
    }
}
