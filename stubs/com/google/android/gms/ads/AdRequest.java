// Stand-in for com.google.android.gms.ads.AdRequest (public gms ads API, play-services-ads-api; not served). Carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
