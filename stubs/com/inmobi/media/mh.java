// Stand-in for com.inmobi.media.mh, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class mh {
    public static void a(nh value) {
    }
}
