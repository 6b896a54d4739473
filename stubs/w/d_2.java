// Stand-in for w.d_2: the R8 name of WindowInsetsHolder.Companion; e(composer) = WindowInsetsHolder.current, of which
// callers read the R8 field g (systemBars). The holder class is internal to Kotlin, so g is copied out here.
package w;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

public final class d_2 {
    public final WindowInsets g;

    private d_2(WindowInsets systemBars) {
        this.g = systemBars;
    }

    public static d_2 e(Composer composer) {
        return new d_2(WindowInsetsHolder.Companion.current(composer, 0).getSystemBars());
    }
}
