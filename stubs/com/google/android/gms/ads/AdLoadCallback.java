// Stand-in for com.google.android.gms.ads.AdLoadCallback (public gms ads API, play-services-ads-api; not served): the load callbacks the app overrides.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
