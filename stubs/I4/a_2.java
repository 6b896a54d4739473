// Stand-in for I4.a_2: an R8-merged class; T() = Icons.Filled.MusicNote (the audio icon of the audio player and
// of the audio media type); n(url, modifier, cornerRadius, composer, changed, defaults) = the app's FileThumbnail(url,
// modifier, cornerRadius dp) (app.ui.components).
package I4;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class a_2 {
    public static final java.lang.invoke.MethodHandle THUMBNAIL = runtime.Mangled.find(
            app.ui.components.FileThumbnailKt.class, "FileThumbnail-TDGSqEk", String.class,
            androidx.compose.ui.Modifier.class, float.class, androidx.compose.runtime.Composer.class, int.class);

    private a_2() {
    }

    public static void n(String url, androidx.compose.ui.Modifier modifier, Number cornerRadius,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        runtime.Mangled.call(THUMBNAIL, url, modifier, cornerRadius.floatValue(), composer, 0);
    }

    public static ImageVector T() {
        return androidx.compose.material.icons.filled.MusicNoteKt.getMusicNote(Icons.Filled.INSTANCE);
    }
}
