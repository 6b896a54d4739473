/*
 * Rewarded-ad listener for InMobi that runs and clears a one-shot dismiss callback, logs load
 * failures, and reports unlocked rewards through a shared reward slot.
 */
package ads

import android.util.Log

import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener

internal class RewardedAdListener(
        private val provider: InMobiProvider,
        private val onDismiss: Array<(() -> Unit)?>,
        private val onReward: Array<((Int) -> Unit)?>
    ) : InterstitialAdEventListener() {
        override fun onAdDismissed(ad: InMobiInterstitial) {
            // Fire the pending dismiss callback, then clear it.
            onDismiss[0]?.invoke()
            // Clearing the slot turns a repeated dismiss event into a no-op.
            onDismiss[0] = null
        }

        override fun onAdLoadFailed(ad: InMobiInterstitial, status: InMobiAdRequestStatus) {
            Log.w("InMobiProvider", "InMobi rewarded load failed: ${status.message}")
        }

        override fun onRewardsUnlocked(ad: InMobiInterstitial, rewards: Map<Any?, Any?>?) {
            // The rewards map is ignored and the slot is not cleared, so each unlock event passes
            // 1 to the reward callback again.
            onReward[0]?.invoke(1)
        }
    }
