// Stand-in for com.inmobi.ads.listeners.BannerAdEventListener (com.inmobi SDK; not served): the banner callbacks the app
// overrides.
package com.inmobi.ads.listeners

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiBanner

abstract class BannerAdEventListener {
    open fun onAdLoadSucceeded(ad: InMobiBanner, info: AdMetaInfo) {}

    open fun onAdLoadFailed(ad: InMobiBanner, status: InMobiAdRequestStatus) {}
}
