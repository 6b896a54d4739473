// Stand-in for com.inmobi.media.G9, an obfuscated com.inmobi SDK internal (SDK not served) that ads/SdkInitTask.java
// asks for a value. Plain: supplies no value (null).
package com.inmobi.media;

public final class G9 {
    private G9() {
    }

    public static Object b() {
        return null;
    }
}
