package ads

import android.app.Activity
import com.inmobi.ads.InMobiInterstitial

/**
 * InMobi's rewarded ad as a handle: [interstitial] the interstitial, [rewardSlot] and [dismissSlot] the reward and
 * dismiss slots its RewardedAdListener reads, [provider] the provider.
 */
class InMobiRewardedHandle : RewardedAdHandle {
    var interstitial: InMobiInterstitial? = null
    var rewardSlot: Array<((Int) -> Unit)?>? = null
    var dismissSlot: Array<(() -> Unit)?>? = null
    var provider: InMobiProvider? = null

    override fun isReady(): Boolean = interstitial?.isReady() == true

    override fun show(activity: Activity, onRewarded: (Int) -> Unit, onDismissed: () -> Unit) {
        rewardSlot?.set(0, onRewarded)
        dismissSlot?.set(0, onDismissed)
        interstitial?.show()
    }
}
