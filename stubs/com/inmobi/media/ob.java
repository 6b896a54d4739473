// Stand-in for com.inmobi.media.ob, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class ob {
    public static void a(ob target) {
    }
}
