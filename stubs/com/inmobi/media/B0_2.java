// Stand-in for com.inmobi.media.B0_2, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class B0_2 {
    public static void a(B0_2 target) {
    }

    public static void b(B0_2 target) {
    }
}
