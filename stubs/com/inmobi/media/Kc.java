// Stand-in for com.inmobi.media.Kc, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class Kc {
    public static void a(int[] target, N2_2 value) {
    }
}
