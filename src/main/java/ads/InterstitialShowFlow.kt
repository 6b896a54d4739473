package ads

import android.app.Activity

import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Loads an interstitial, waits up to four seconds for it to become ready,
 * then shows it and suspends until the show callback resumes.
 */
class InterstitialShowFlow(private val provider: AdProvider) {

    suspend fun loadAndShowInterstitial(activity: Activity, placement: AdPlacement) {
        val handle = provider.loadInterstitial(activity, placement) ?: return
        // Polls every 100 ms, which is about 40 checks in four seconds. On timeout the result is
        // null and execution falls through.
        withTimeoutOrNull(4_000L) {
            while (!handle.isReady()) delay(100)
        }
        // If the ad is still not ready after the wait, the flow returns without showing anything.
        if (!handle.isReady()) {
            return
        }
        suspendCancellableCoroutine<Unit> { cont ->
            handle.show(activity, ResumeOnDismiss(cont, 0))
        }
    }

    companion object
}
