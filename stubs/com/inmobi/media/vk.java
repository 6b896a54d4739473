// Stand-in for com.inmobi.media.vk, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class vk {
    public static void a(N2_2 value) {
    }
}
