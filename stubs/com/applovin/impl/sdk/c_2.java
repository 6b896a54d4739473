// Stand-in for com.applovin.impl.sdk.c_2 and its nested a_2 and c_3, an applovin-sdk 13.x internal class (R8 name) that the served applovin-sdk 13.1.0 does not have. Plain: does nothing.
package com.applovin.impl.sdk;

import java.io.File;

public class c_2 {
    public static void b(c_2 target, File file, c_3 callback, a_2 entry) {
    }

    public static class a_2 {
    }

    public interface c_3 {
        void a(com.applovin.impl.sdk.ad.b_2 ad, String code);
    }
}
