// Stand-in for com.inmobi.media.e2_2, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class e2_2 {
    public static void a(e2_2 target, xi failure, int code) {
    }

    public static void a(e2_2 target, i6 value) {
    }

    public static void e(e2_2 target) {
    }
}
