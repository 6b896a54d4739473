// Stand-in for com.inmobi.media.q3_2, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class q3_2 {
    public static void b(Z2_2 target) {
    }
}
