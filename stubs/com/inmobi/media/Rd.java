// Stand-in for com.inmobi.media.Rd, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class Rd {
    public static void a(Rd target) {
    }
}
