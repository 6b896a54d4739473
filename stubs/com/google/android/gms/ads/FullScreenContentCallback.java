// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (public gms ads API, play-services-ads-api; not served): what a full-screen ad reports
// while it is shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
