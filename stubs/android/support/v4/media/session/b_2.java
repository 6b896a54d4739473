// Stand-in for android.support.v4.media.session.b_2: an R8-merged class (not media-session code), no served library
// has it. C() and B() are icon getters read from their call sites: C() = Icons.AutoMirrored.Filled.PlaylistPlay (empty
// playlist / empty state), B() = Icons.AutoMirrored.Filled.KeyboardArrowRight (the trailing "Open" icon of a row).
// CyleLiaApplication calls b_2.h(context).a(context) at the end of onCreate: plain, does nothing.
// b(width, height) = IntSize(width, height), boxed as Kotlin callers read it.
package android.support.v4.media.session;

import android.content.Context;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    private b_2() {
    }

    public static b_2 h(Context context) {
        return INSTANCE;
    }

    public void a(Context context) {
    }

    public static ImageVector C() {
        return androidx.compose.material.icons.automirrored.filled.PlaylistPlayKt.getPlaylistPlay(
                Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static ImageVector B() {
        return androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt.getKeyboardArrowRight(
                Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static androidx.compose.ui.unit.IntSize b(int width, int height) {
        try {
            return (androidx.compose.ui.unit.IntSize) java.lang.invoke.MethodHandles.publicLookup().findStatic(
                    androidx.compose.ui.unit.IntSize.class, "box-impl", java.lang.invoke.MethodType.methodType(
                            androidx.compose.ui.unit.IntSize.class, long.class))
                    .invoke(androidx.compose.ui.unit.IntSizeKt.IntSize(width, height));
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
