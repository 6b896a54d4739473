// Stand-in for com.inmobi.media.Ka, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class Ka {
    public static void a(Ka target, String message, Object scope, Throwable error) {
    }
}
