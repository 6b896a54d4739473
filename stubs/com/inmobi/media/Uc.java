// Stand-in for com.inmobi.media.Uc, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class Uc {
    public static void a(Uc target, pe value, com.inmobi.ads.AdMetaInfo info, com.inmobi.ads.InMobiNative ad) {
    }
}
