// Stand-in for com.inmobi.media.fg, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class fg {
    public static void a(java.lang.ref.WeakReference<?> value) {
    }
}
