// Stand-in for com.inmobi.media.a2_2, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class a2_2 {
    public static void a(a2_2 target) {
    }
}
