// Stand-in for com.inmobi.media.M0_2, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class M0_2 {
    public static void a(M0_2 target) {
    }
}
