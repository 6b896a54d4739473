// Stand-in for com.inmobi.media.E3_2, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class E3_2 {
    public static Object b() {
        return null;
    }

    public static void a(N2_2 value) {
    }
}
