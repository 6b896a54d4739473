// Stand-in for fonts.FontResult, as TaskRunner names it: androidx.core.provider.FontsContractCompat.FontInfo under
// another name (resultCode, uri as fields). It is a class nested in a class named `fonts` in TaskRunner's package, which
// Java resolves `fonts.FontResult` to before a package: a top-level package `fonts` on the class path would hide
// Robolectric's own `fonts/` resource (the system fonts the native graphics mode loads).
package app.player;

import androidx.core.provider.FontsContractCompat;

public final class fonts {
    private fonts() {
    }

    public static final class FontResult {
        public final FontsContractCompat.FontInfo info;
        public final int resultCode;
        public final android.net.Uri uri;

        public FontResult(FontsContractCompat.FontInfo info) {
            this.info = info;
            this.resultCode = info.getResultCode();
            this.uri = info.getUri();
        }
    }
}
