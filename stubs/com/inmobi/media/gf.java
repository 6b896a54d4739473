// Stand-in for com.inmobi.media.gf, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class gf {
    public static void a(java.util.Map.Entry<?, ?> value) {
    }
}
