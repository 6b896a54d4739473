// Stand-in for com.inmobi.media.Ha, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class Ha {
    public static void a(Ha target, String first, String second, String third) {
    }

    public static void a(Ha target, bf value) {
    }

    public static void a(boolean forward, xi scope) {
    }
}
