// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener (public gms ads API, play-services-ads-api; not served).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
