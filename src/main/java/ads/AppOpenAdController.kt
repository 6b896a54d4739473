/*
 * Lets only one showAd call run at a time, using an AtomicBoolean, and shows an ad only once
 * MIN_GAP_MS has passed since the stored last-shown value. The new time is saved before the
 * interstitial loads, so a failed load still counts as a show.
 */
package ads

import android.app.Activity
import app.prefs.UserPreferences
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.first

class AppOpenAdController(
    private val interstitials: InterstitialShowFlow,
    private val prefs: UserPreferences,
) {
    private val timeProvider = TimeProvider(0)
    private val inProgress = AtomicBoolean(false)

    suspend fun showAd(activity: Activity, forced: Boolean) {
        if (!inProgress.compareAndSet(false, true)) return
        try {
        val now = (timeProvider() as Number).toLong()
        val lastShown = prefs.appOpenAdLastShownAt.first()
        if (forced || now - lastShown < MIN_GAP_MS) return
        prefs.saveAppOpenAdLastShownAt(now)
        interstitials.loadAndShowInterstitial(activity, AdPlacement.INTERSTITIAL_APP_OPEN)
        } finally { inProgress.set(false) }
    }
}
