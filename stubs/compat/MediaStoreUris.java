// Stand-in for the static helpers R8 merged under compat.MediaStoreUris; the copied text/PaintBoundaryIterator
// calls the two text-cursor ones. They hand on to the platform's Paint.getTextRunCursor.
package compat;

import android.graphics.Paint;
import android.text.TextPaint;

public final class MediaStoreUris {
    private MediaStoreUris() {
    }

    public static int nextCursor(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_AFTER);
    }

    public static int previousCursor(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_BEFORE);
    }
}
