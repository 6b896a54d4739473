// Stand-in for com.inmobi.media.V8, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class V8 {
    public static void a(Y5 target) {
    }
}
