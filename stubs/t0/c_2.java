// Stand-in for t0.c_2: an R8-merged class; K0(id, composer) = stringResource(id),
// L0(id, args, composer) = stringResource(id, *args) (R8 dropped the changed argument);
// q0() = Icons.Filled.VisibilityOff (the "Hide" icon); r0() = Icons.Filled.Error (the failed download's icon); m(width, height) = Size(width, height) as its packed long.
package t0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class c_2 {
    // z(value, min, max) = coerceIn, v(value, min) = coerceAtLeast, x(value, max) = coerceAtMost.
    public static float z(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static long v(long value, long min) {
        return Math.max(value, min);
    }

    public static long x(long value, long max) {
        return Math.min(value, max);
    }

    private c_2() {
    }

    public static String K0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static androidx.compose.ui.graphics.vector.ImageVector q0() {
        return androidx.compose.material.icons.filled.VisibilityOffKt.getVisibilityOff(
                androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    public static androidx.compose.ui.graphics.vector.ImageVector r0() {
        return androidx.compose.material.icons.filled.ErrorKt.getError(
                androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    public static String L0(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    public static long m(float width, float height) {
        return androidx.compose.ui.geometry.SizeKt.Size(width, height);
    }

    // t0() = Icons.Filled.Movie (the video media-type icon).
    public static androidx.compose.ui.graphics.vector.ImageVector t0() {
        return androidx.compose.material.icons.filled.MovieKt.getMovie(
                androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    // y0(event) = the KeyEventType of an Android key event as its raw value (1 up, 2 down, 0 other).
    public static int y0(android.view.KeyEvent event) {
        return app.keys.KeyEventUtils.typeOf(event);
    }
}
