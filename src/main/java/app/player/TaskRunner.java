/*
 * Packages a target object and a mode number as a Runnable, so one class can carry several kinds
 * of deferred work. Mode 0 invokes a navigation action, and modes 1 to 10 each cast the target and
 * hand it to a static method of another class. Every other mode treats the target as an emoji font
 * loader: it fetches fonts, builds a typeface and metadata inside trace sections, and reports
 * success or failure to the loader's callback while holding the loader's lock.
 */
package app.player;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;

import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.Ci;
import com.inmobi.media.E2_2;
import com.inmobi.media.L4_2;
import com.inmobi.media.Lo;
import com.inmobi.media.V8;
import com.inmobi.media.Y5;
import com.inmobi.media.a2_2;
import com.inmobi.media.so;
import com.inmobi.media.xi;

import java.nio.MappedByteBuffer;

public final class TaskRunner implements Runnable {
    public final int switching_field;
    /**
     * Its runtime type must match the mode, because each case casts it without checking; a
     * mismatch throws ClassCastException.
     */
    public final Object target;

    public TaskRunner(Object target, int i) {
        this.switching_field = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
            case 0:
                ((app.navigation.DispatchAction) this.target).invoke();
                return;

            case 1:
                InMobiAudio.a((InMobiAudio) this.target);
                return;
            case 2:
                com.inmobi.media.B0_2.a((com.inmobi.media.B0_2) this.target);
                return;
            case 3:
                Ci.a((Ci) this.target);
                return;
            case 4:
                E2_2.a((E2_2) this.target);
                return;
            case 5:
                L4_2.a((L4_2) this.target);
                return;
            case 6:
                Lo.a((Lo) this.target);
                return;
            case 7:
                V8.a((Y5) this.target);
                return;
            case 8:
                a2_2.a((a2_2) this.target);
                return;
            case 9:
                so.c((so) this.target);
                return;
            case 10:
                xi.a((xi) this.target);
                return;

            default:
                final emoji.FontMetadataLoader runnable = (emoji.FontMetadataLoader) this.target;
                synchronized (runnable.lock) {
                    // A loader whose callback is already null has nothing to report to, so the
                    // fetch is skipped entirely.
                    if (runnable.callback == null) {
                        return;
                    }
                }
                try {
                    final fonts.FontResult fontRequestResult = runnable.fetchFonts();
                    int resultCode = fontRequestResult.resultCode;
                    if (resultCode == 2) {
                        // only waits until the lock is free
                        synchronized (runnable.lock) {
                        }
                    }
                    // Any non-zero code fails, including 2 after the lock wait. For example, code
                    // 1 throws "fetchFonts result is not OK. (1)", and the catch below turns that
                    // into onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    emojidata.EmojiMetadata metadata;
                    try {
                        int traceFlag = tracing.TraceSupport.traceFlag;
                        // The two sections nest: the inner finally ends MetadataRepo.create and
                        // the outer finally ends buildTypeface, so each beginSection is closed
                        // even when creation throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = runnable.context;
                        fonts.FontResult[] fontResults = {fontRequestResult};
                        final Typeface typeface = typefaces.TypefaceHelper.impl.createFromFonts(context, fontResults);
                        final MappedByteBuffer fromFontFile = io.sentry.config.a_2.W(runnable.context, fontRequestResult.uri);
                        // A missing mapped buffer or a missing typeface is reported as an error
                        // and is not passed on.
                        if (fromFontFile == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new emojidata.EmojiMetadata(typeface, PlayerScreenKt.readTableMetadata(fromFontFile));
                        } finally {
                            int traceFlag2 = tracing.TraceSupport.traceFlag;
                            Trace.endSection();
                        }
                    } finally {
                        int traceFlag3 = tracing.TraceSupport.traceFlag;
                        Trace.endSection();
                    }

                    // The callback is read again under the lock rather than reusing the first
                    // check, and if it is null now the metadata is dropped without a report.
                    synchronized (runnable.lock) {
                        loading.LoadCallback callback = runnable.callback;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }
                    runnable.cleanUp();
                } catch (Throwable th) {
                    synchronized (runnable.lock) {
                        loading.LoadCallback callback = runnable.callback;
                        if (callback != null) {
                            callback.onFailed(th);
                        }
                    }
                    runnable.cleanUp();
                }
                return;
        }
    }
}
