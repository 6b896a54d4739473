// Stand-in for com.inmobi.media.F0_2, an obfuscated com.inmobi SDK internal (SDK not served) that ads/SdkInitTask.java
// asks for a value. Plain: supplies no value (null).
package com.inmobi.media;

public final class F0_2 {
    private F0_2() {
    }

    public static Object a() {
        return null;
    }

    public static Object b() {
        return null;
    }
}
