// Stand-in for com.inmobi.media.qe, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class qe {
    public static void a(He target, short value) {
    }
}
