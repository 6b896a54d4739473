// Stand-in for com.inmobi.ads.listeners.InterstitialAdEventListener (com.inmobi SDK; not served): the full-screen ad
// callbacks the app overrides.
package com.inmobi.ads.listeners

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial

abstract class InterstitialAdEventListener {
    open fun onAdLoadSucceeded(ad: InMobiInterstitial, info: AdMetaInfo) {}

    open fun onAdLoadFailed(ad: InMobiInterstitial, status: InMobiAdRequestStatus) {}

    open fun onRewardsUnlocked(ad: InMobiInterstitial, rewards: Map<Any?, Any?>?) {}

    open fun onAdDismissed(ad: InMobiInterstitial) {}
}
