// Stand-in for com.inmobi.media.Sh, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class Sh {
    public static void a(java.util.Set<?> target, u4_2 value) {
    }
}
