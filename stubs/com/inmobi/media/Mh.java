// Stand-in for com.inmobi.media.Mh, an obfuscated com.inmobi SDK internal (SDK not served) that ads/SdkInitTask.java
// asks for a value. Plain: supplies no value (null).
package com.inmobi.media;

public final class Mh {
    private Mh() {
    }

    public static Object a() {
        return null;
    }
}
