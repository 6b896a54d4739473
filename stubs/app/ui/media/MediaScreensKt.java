// Stand-in for app.ui.media.MediaScreensKt: the name Java code gives the file class of MediaScreensKt.kt (which
// Kotlin compiles as MediaScreensKtKt); hands on to it.
package app.ui.media;

public final class MediaScreensKt {
    private MediaScreensKt() {
    }

    public static void unwrapOrThrow(Object result) {
        MediaScreensKtKt.unwrapOrThrow(result);
    }
}
