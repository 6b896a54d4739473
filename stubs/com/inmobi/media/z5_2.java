// Stand-in for com.inmobi.media.z5_2, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class z5_2 {
    public static void a(z5_2 target, Throwable value) {
    }
}
