// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (public gms ads API, play-services-ads-api; not served). No member is called.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
