// Stand-in for com.inmobi.media.vn, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class vn {
    public static void a(vn target) {
    }
}
