// Stand-in for com.inmobi.ads.InMobiBanner (com.inmobi SDK; not served). Plain: an empty view whose load completes at
// once through the listener.
package com.inmobi.ads

import android.content.Context
import android.widget.FrameLayout
import com.inmobi.ads.listeners.BannerAdEventListener

class InMobiBanner(context: Context, val placementId: Long) : FrameLayout(context) {
    private var listener: BannerAdEventListener? = null

    fun setListener(listener: BannerAdEventListener) {
        this.listener = listener
    }

    fun load() {
        listener?.onAdLoadSucceeded(this, AdMetaInfo())
    }

    fun destroy() {}
}
