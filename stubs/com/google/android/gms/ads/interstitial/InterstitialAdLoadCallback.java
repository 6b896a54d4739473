// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback (public gms ads API, play-services-ads-api; not served).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
