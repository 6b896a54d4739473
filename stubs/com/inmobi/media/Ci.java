// Stand-in for com.inmobi.media.Ci, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class Ci {
    public static void a(Ci target) {
    }
}
