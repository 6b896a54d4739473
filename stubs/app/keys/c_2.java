// Stand-in for app.keys.c_2: the same R8-merged class as t0.c_2 under another package; K0(id, composer) =
// stringResource(id).
package app.keys;

import androidx.compose.runtime.Composer;

public final class c_2 {
    private c_2() {
    }

    public static String K0(int id, Composer composer) {
        return t0.c_2.K0(id, composer);
    }
}
