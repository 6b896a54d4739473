// Stand-in for com.inmobi.media.ch, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class ch {
    public static void a(String value) {
    }

    public static void b(String value) {
    }
}
