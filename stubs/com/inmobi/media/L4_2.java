// Stand-in for com.inmobi.media.L4_2, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class L4_2 {
    public static void a(L4_2 target) {
    }
}
