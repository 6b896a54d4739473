// Stand-in for the R8-made static AppLovinAdServiceImpl.d(...) the copied ads/AdEventHub.java calls; the served
// applovin-sdk 13.1.0 class has no such member. Plain: loads nothing and calls no listener.
package com.applovin.impl.sdk;

import com.applovin.impl.h0_2;
import com.applovin.impl.sdk.ad.b_2;
import com.applovin.sdk.AppLovinAdLoadListener;
import org.json.JSONObject;

public final class AppLovinAdServiceImpl_2 {
    private AppLovinAdServiceImpl_2() {
    }

    public static void d(AppLovinAdServiceImpl service, AppLovinAdLoadListener listener, JSONObject json, h0_2 source, b_2 ad) {
    }
}
