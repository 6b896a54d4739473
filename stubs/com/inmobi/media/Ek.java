// Stand-in for com.inmobi.media.Ek, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class Ek {
    public static void a(Ek target, N2_2 value) {
    }
}
