// Stand-in for com.applovin.impl.sb, an applovin-sdk 13.x internal class (R8 name) that the served applovin-sdk 13.1.0 does not have. Plain: does nothing.
package com.applovin.impl;

import android.content.Context;
import android.view.ViewGroup;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;

public class sb {
    public static void a(sb target, Context context, AppLovinFullscreenAdViewObserver observer, ViewGroup container) {
    }
}
