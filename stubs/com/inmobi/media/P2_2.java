// Stand-in for com.inmobi.media.P2_2, an obfuscated com.inmobi SDK internal (SDK not served) that ads/SdkInitTask.java
// asks for a value. Plain: supplies no value (null).
package com.inmobi.media;

public final class P2_2 {
    private P2_2() {
    }

    public static Object b() {
        return null;
    }
}
