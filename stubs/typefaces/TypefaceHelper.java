// Stand-in for typefaces.TypefaceHelper: androidx.core.graphics.TypefaceCompat's impl; createFromFonts builds a
// Typeface from fetched font files (TypefaceCompat.createFromFontInfo).
package typefaces;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

public final class TypefaceHelper {
    public static final TypefaceHelper impl = new TypefaceHelper();

    private TypefaceHelper() {
    }

    public Typeface createFromFonts(Context context, app.player.fonts.FontResult[] fonts) {
        FontsContractCompat.FontInfo[] infos = new FontsContractCompat.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            infos[i] = fonts[i].info;
        }
        // Style is always NORMAL and there is no CancellationSignal here; TypefaceCompat's impl
        // takes both from its caller.
        return TypefaceCompat.createFromFontInfo(context, null, infos, Typeface.NORMAL);
    }
}
