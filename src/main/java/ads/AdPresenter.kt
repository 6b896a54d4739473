package ads

import android.app.Activity
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/** Loads and shows rewarded ads from [provider] and reports whether the reward was earned. */
class AdPresenter(private val provider: AdProvider) {

    /** Loads a rewarded ad for [placement], waits until it is ready and shows it. */
    suspend fun showAd(activity: Activity, placement: AdPlacement): AdShowResult {
        val ad: RewardedAdHandle = provider.loadRewarded(activity, placement)
            ?: return AdShowResult(false, "Ads unavailable", 6)

        // Loading is asynchronous: poll until the ad is ready or the wait times out.
        withTimeoutOrNull(LOAD_TIMEOUT_MS) {
            while (!ad.isReady()) delay(READY_POLL_MS)
        }
        if (!ad.isReady()) {
            // The poll ends on readiness or after LOAD_TIMEOUT_MS (6000 / 100 = at most 60
            // checks), so readiness is checked again here.
            return AdShowResult(false, "No ad available right now", 6)
        }

        // Set by the reward callback, which runs before dismissal, so it is final once the
        // coroutine resumes.
        var earned = false
        // Suspends until the ad is dismissed; if it never is, this waits until the caller's
        // coroutine is cancelled.
        suspendCancellableCoroutine<Unit> { cont ->
            ad.show(activity, { earned = true }, { cont.resume(Unit) })
        }
        return AdShowResult(earned, if (!earned) "Ad closed before completion" else null, 6)
    }

    companion object {
        private const val LOAD_TIMEOUT_MS = 6000L
        private const val READY_POLL_MS = 100L
    }
}
