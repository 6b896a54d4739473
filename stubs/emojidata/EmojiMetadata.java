// Stand-in for emojidata.EmojiMetadata: emoji2's MetadataRepo under another name, holding the typeface and the
// font file's metadata table (y1.b_2, read by PlayerScreenKt.readMetadata).
package emojidata;

import android.graphics.Typeface;

public final class EmojiMetadata {
    public final Typeface typeface;
    public final Object metadata;

    public EmojiMetadata(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
