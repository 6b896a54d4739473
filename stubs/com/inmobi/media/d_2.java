// Stand-in for com.inmobi.media.d_2, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class d_2 {
    public static void b(kotlin.jvm.functions.Function0<?> block) {
    }
}
