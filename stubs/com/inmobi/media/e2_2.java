// Stand-in for com.inmobi.media.e2_2, an obfuscated InMobi SDK internal (SDK not served). Plain: does nothing.
package com.inmobi.media;

public class e2_2 {
    public static void a(e2_2 target, xi failure, int code) {
    }
}
