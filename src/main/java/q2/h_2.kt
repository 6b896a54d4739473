package q2

import android.app.Activity
import ads.InMobiProvider
import ads.RewardedAdHandle
import com.inmobi.ads.InMobiInterstitial

/**
 * InMobi's rewarded ad as a handle: [b] the interstitial, [c] and [d] the reward and dismiss slots its
 * RewardedAdListener reads, [f] the provider.
 */
class h_2 : RewardedAdHandle {
    var b: InMobiInterstitial? = null
    var c: Array<((Int) -> Unit)?>? = null
    var d: Array<(() -> Unit)?>? = null
    var f: InMobiProvider? = null

    override fun isReady(): Boolean = b?.isReady() == true

    override fun show(activity: Activity, onRewarded: (Int) -> Unit, onDismissed: () -> Unit) {
        c?.set(0, onRewarded)
        d?.set(0, onDismissed)
        b?.show()
    }
}
