// Stand-in for com.inmobi.media.Ha, an obfuscated InMobi SDK internal (SDK not served). Plain: does nothing.
package com.inmobi.media;

public class Ha {
    public static void a(Ha target, String first, String second, String third) {
    }
}
