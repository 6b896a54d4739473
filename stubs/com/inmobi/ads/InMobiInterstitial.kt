// Stand-in for com.inmobi.ads.InMobiInterstitial (com.inmobi SDK; not served), used for interstitial and rewarded
// placements. Plain: a load completes at once; a show displays nothing, unlocks the reward (listeners of
// non-rewarded ads ignore it) and is dismissed.
package com.inmobi.ads

import android.content.Context
import com.inmobi.ads.listeners.InterstitialAdEventListener

class InMobiInterstitial(val context: Context, val placementId: Long, private val listener: InterstitialAdEventListener) {
    private var loaded = false

    fun load() {
        loaded = true
        listener.onAdLoadSucceeded(this, AdMetaInfo())
    }

    fun isReady(): Boolean = loaded

    fun show() {
        if (!loaded) return
        loaded = false
        listener.onRewardsUnlocked(this, emptyMap())
        listener.onAdDismissed(this)
    }
}
