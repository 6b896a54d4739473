// Stand-in for com.inmobi.media.e_2, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class e_2 {
    public static Object a(kotlin.jvm.functions.Function0<?> block, N0_2 value, Vg other) {
        return null;
    }
}
