/*
 * Wraps a one-slot array whose first element the load callback sets, so readiness and showing
 * follow whatever ad is currently there.
 */
package interstitial

import android.app.Activity
import ads.InterstitialAdHandle
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

/** AdMob's interstitial as a handle; [interstitialAdArray] is filled by the load callback. */
class InterstitialAdWrapper(private val interstitialAdArray: Array<InterstitialAd?>) : InterstitialAdHandle {
    override fun isReady(): Boolean = interstitialAdArray[0] != null

    override fun show(activity: Activity, onDismissed: () -> Unit) {
        // Without a loaded ad the callback runs at once, so callers carry on either way.
        val ad = interstitialAdArray[0] ?: return onDismissed()
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = onDismissed()
        }
        ad.show(activity)
    }
}
