// Stand-in for emoji.FontMetadataLoader: the state of EmojiCompat's font-request metadata loader
// (FontRequestEmojiCompatConfig.FontRequestMetadataLoader): lock, callback, context; fetchFonts asks the font
// provider (FontsContractCompat.fetchFonts), cleanUp drops the callback.
package emoji;

import android.content.Context;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

public final class FontMetadataLoader {
    public final Object lock = new Object();
    public loading.LoadCallback callback;
    public final Context context;
    private final FontRequest request;

    public FontMetadataLoader(Context context, FontRequest request, loading.LoadCallback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    public app.player.fonts.FontResult fetchFonts() throws android.content.pm.PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return new app.player.fonts.FontResult(fonts[0]);
    }

    /**
     * Only the callback is dropped here; EmojiCompat's loader also unregisters its content
     * observer, removes pending main-thread work and shuts down its executor.
     */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
