/*
 * Interstitial listener for InMobi that runs a one-shot dismiss callback kept in a shared array
 * and logs load failures with the request status message.
 */
package ads

import android.util.Log

import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener

internal class InterstitialCallbackListener(
        private val provider: InMobiProvider,
        private val onDismiss: Array<(() -> Unit)?>
    ) : InterstitialAdEventListener() {
        override fun onAdDismissed(ad: InMobiInterstitial) {
            // Fire the pending dismiss callback, then clear it.
            onDismiss[0]?.invoke()
            // Clearing the slot turns a repeated dismiss event into a no-op until the handle sets
            // a new callback.
            onDismiss[0] = null
        }

        override fun onAdLoadFailed(ad: InMobiInterstitial, status: InMobiAdRequestStatus) {
            Log.w("InMobiProvider", "InMobi interstitial load failed: ${status.message}")
        }
    }
