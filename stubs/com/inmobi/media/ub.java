// Stand-in for com.inmobi.media.ub, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class ub {
    public static void a(vb target, W_2 value) {
    }
}
