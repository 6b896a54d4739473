// Stand-in for com.inmobi.media.Oi, an obfuscated com.inmobi SDK internal (SDK not served) that ads/SdkInitTask.java
// asks for a value. Plain: supplies no value (null).
package com.inmobi.media;

public final class Oi {
    private Oi() {
    }

    public static Object a() {
        return null;
    }
}
