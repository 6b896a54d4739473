// Stand-in for com.inmobi.media.va, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class va {
    public static void a(xi target, va failure, int code) {
    }

    public static void a(va target, i6 value) {
    }

    public static void d(va target) {
    }
}
