// Stand-in for com.inmobi.media.E3_2, an obfuscated InMobi SDK internal (SDK not served) that ads/SdkInitTask.java
// asks for a value. Plain: supplies no value (null).
package com.inmobi.media;

public final class E3_2 {
    private E3_2() {
    }

    public static Object b() {
        return null;
    }
}
