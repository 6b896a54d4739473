package ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Captures a loaded rewarded ad into a single-cell holder. Null on failure.
 */
class RewardedLoadCallback(
    private val ads: Array<RewardedAd?>,
) : RewardedAdLoadCallback() {

    /**
     * The array is shared with the handle returned by the load call; this write is how the loaded
     * ad reaches it.
     */
    override fun onAdLoaded(ad: RewardedAd) {
        ads[0] = ad
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.w("AdMobProvider", "Rewarded load failed: ${error.message}")
        // On failure the cell stays null, so the handle never holds an ad.
        ads[0] = null
    }
}
