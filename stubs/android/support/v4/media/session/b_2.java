// Stand-in for android.support.v4.media.session.b_2: an R8-merged class (not media-session code), no served library
// has it. C() and B() are icon getters read from their call sites: C() = Icons.AutoMirrored.Filled.PlaylistPlay (empty
// playlist / empty state), B() = Icons.AutoMirrored.Filled.KeyboardArrowRight (the trailing "Open" icon of a row).
// CyleLiaApplication calls b_2.h(context).a(context) at the end of onCreate: plain, does nothing.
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
}
