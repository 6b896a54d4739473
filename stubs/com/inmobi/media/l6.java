// Stand-in for com.inmobi.media.l6, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class l6 {
    public static void a(int value) {
    }
}
