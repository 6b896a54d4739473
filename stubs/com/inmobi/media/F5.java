// Stand-in for com.inmobi.media.F5, an obfuscated com.inmobi SDK internal (SDK not served) that ads/SdkInitTask.java
// asks for a value. Plain: supplies no value (null).
package com.inmobi.media;

public final class F5 {
    private F5() {
    }

    public static Object C() {
        return null;
    }

    public static Object c() {
        return null;
    }

    public static Object a() {
        return null;
    }

    public static Object D() {
        return null;
    }

    public static Object d() {
        return null;
    }

    public static Object b() {
        return null;
    }
}
