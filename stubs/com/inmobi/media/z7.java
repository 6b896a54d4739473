// Stand-in for com.inmobi.media.z7, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class z7 {
    public static void a(xi value) {
    }

    public static void a(Tf target, xi value) {
    }
}
