// Stand-in for com.inmobi.media.c6, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class c6 {
    public static void a(c6 target, String value) {
    }
}
