// Stand-in for com.inmobi.media.Mc, an obfuscated com.inmobi SDK internal (SDK not served) that ads/SdkInitTask.java
// asks for a value. Plain: supplies no value (null).
package com.inmobi.media;

public final class Mc {
    private Mc() {
    }

    public static Object d() {
        return null;
    }

    public static Object b() {
        return null;
    }
}
