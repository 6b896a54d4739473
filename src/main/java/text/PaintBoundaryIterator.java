/*
 * Cluster finder that asks MediaStoreUris for the next or previous cursor position, passing the
 * paint, the text and the text's whole length as the range.
 */
package text;

import compat.MediaStoreUris;

import segments.ClusterFinder;

import android.text.TextPaint;

public final class PaintBoundaryIterator extends ClusterFinder {
    public final CharSequence text;
    public final TextPaint paint;

    /**
     * The text is held by reference, so each query uses its current length.
     */
    public PaintBoundaryIterator(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override // segments.ClusterFinder
    public final int following(int offset) {
        CharSequence text = this.text;
        return MediaStoreUris.nextCursor(this.paint, text, text.length(), offset);
    }

    @Override // segments.ClusterFinder
    public final int preceding(int offset) {
        CharSequence text = this.text;
        return MediaStoreUris.previousCursor(this.paint, text, text.length(), offset);
    }
}
