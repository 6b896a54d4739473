// Stand-in for com.google.android.gms.ads.OnUserEarnedRewardListener (public gms ads API, play-services-ads-api; not served).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
