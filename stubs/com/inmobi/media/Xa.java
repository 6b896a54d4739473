// Stand-in for com.inmobi.media.Xa, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class Xa {
    public static void a(Xa target, N2_2 value) {
    }
}
