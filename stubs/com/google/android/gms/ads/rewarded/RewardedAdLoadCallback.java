// Stand-in for com.google.android.gms.ads.rewarded.RewardedAdLoadCallback (public gms ads API, play-services-ads-api; not served).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
