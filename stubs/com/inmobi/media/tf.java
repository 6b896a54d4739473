// Stand-in for com.inmobi.media.tf, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class tf {
    public static void a(tf target, Throwable value) {
    }
}
