package core

import android.app.Activity
import ads.RewardedAdHandle
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd

/** AdMob's rewarded ad as a handle (kotlin.Unit spelled out: the package core has its own Unit); [rewardedArray] is filled by the load callback. */
class RewardedAdWrapper(private val rewardedArray: Array<RewardedAd?>) : RewardedAdHandle {
    override fun isReady(): Boolean = rewardedArray[0] != null

    override fun show(activity: Activity, onRewarded: (Int) -> kotlin.Unit, onDismissed: () -> kotlin.Unit) {
        val ad = rewardedArray[0] ?: return run { onDismissed() }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() { onDismissed() }
        }
        ad.show(activity) { onRewarded(it.amount) }
    }
}
