// Stand-in for com.inmobi.media.Z_2, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class Z_2 {
    public static void a(Z_2 target, W_2 value) {
    }
}
