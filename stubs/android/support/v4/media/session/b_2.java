// Stand-in for android.support.v4.media.session.b_2: an R8-merged class (not media-session code); C() and B() are
// icon getters read from their call sites: C() = Icons.AutoMirrored.Filled.PlaylistPlay (empty playlist / empty
// state), B() = Icons.AutoMirrored.Filled.KeyboardArrowRight (the trailing "Open" icon of a row).
package android.support.v4.media.session;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class b_2 {
    private b_2() {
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
