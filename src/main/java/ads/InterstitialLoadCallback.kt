package ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Captures a loaded interstitial ad into a single-cell holder. Null on failure.
 */
class InterstitialLoadCallback(
    private val ads: Array<InterstitialAd?>,
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: InterstitialAd) {
        // The array is shared with the handle returned by the load call; this write is how the
        // loaded ad reaches it.
        ads[0] = ad
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.w("AdMobProvider", "Interstitial load failed: ${error.message}")
        // On failure the cell stays null and the handle never receives an ad.
        ads[0] = null
    }
}
