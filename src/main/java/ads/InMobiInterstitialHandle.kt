package ads

import android.app.Activity
import com.inmobi.ads.InMobiInterstitial

/** InMobi's interstitial as a handle (kind 7): the dismiss slot is the one its InterstitialCallbackListener reads. */
class InMobiInterstitialHandle(
    private val kind: Int,
    private val interstitial: InMobiInterstitial,
    private val dismissHolder: Array<(() -> Unit)?>,
    private val provider: InMobiProvider,
) : InterstitialAdHandle {
    override fun isReady(): Boolean = interstitial.isReady()

    override fun show(activity: Activity, onDismissed: () -> Unit) {
        dismissHolder[0] = onDismissed
        interstitial.show()
    }
}
