// Stand-in for com.applovin.impl.c5 as the copied ads/DispatchTask.kt calls it: the served applovin-sdk 13.1.0
// has a different c5 without this static member, so DispatchTask imports this one under that name. Plain: does nothing.
package com.applovin.impl;

public class c5_2 {
    public static void b(c5_2 target, com.applovin.impl.adview.a_2 adView, android.app.Activity activity, String text) {
    }
}
