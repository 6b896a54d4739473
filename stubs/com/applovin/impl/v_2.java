// Stand-in for com.applovin.impl.v_2 and its nested b_2, an applovin-sdk 13.x internal class (R8 name) that the served applovin-sdk 13.1.0 does not have. Plain: does nothing.
package com.applovin.impl;

public class v_2 {
    public static void a(v_2 target, b_2 entry, String first, String second) {
    }

    public static class b_2 {
    }
}
