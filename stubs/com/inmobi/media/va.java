// Stand-in for com.inmobi.media.va, an obfuscated InMobi SDK internal (SDK not served). Plain: does nothing.
package com.inmobi.media;

public class va {
    public static void a(xi target, va failure, int code) {
    }
}
