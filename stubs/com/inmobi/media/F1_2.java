// Stand-in for com.inmobi.media.F1_2, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class F1_2 {
    public static void a(com.google.android.gms.appset.AppSetIdInfo value) {
    }
}
