// Stand-in for fonts.FontResult: androidx.core.provider.FontsContractCompat.FontInfo under another name (resultCode, uri as fields).
package fonts;

import androidx.core.provider.FontsContractCompat;

public final class FontResult {
    public final FontsContractCompat.FontInfo info;
    public final int resultCode;
    public final android.net.Uri uri;

    public FontResult(FontsContractCompat.FontInfo info) {
        this.info = info;
        this.resultCode = info.getResultCode();
        this.uri = info.getUri();
    }
}
