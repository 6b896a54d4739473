package app.wrapper

import android.app.Activity
import ads.InterstitialAdHandle
import ads.PlacementConfigStore

/**
 * A full-screen ad behind the ad-free credits: while credits are left, showing it spends one credit and
 * shows nothing (the ad counts as dismissed at once); without credits the ad shows as loaded.
 */
class AdWrapper(private val ad: InterstitialAdHandle, private val adFree: PlacementConfigStore) : InterstitialAdHandle {
    override fun isReady(): Boolean = ad.isReady()

    override fun show(activity: Activity, onDismissed: () -> Unit) {
        if (adFree.spendCredit()) onDismissed() else ad.show(activity, onDismissed)
    }
}
