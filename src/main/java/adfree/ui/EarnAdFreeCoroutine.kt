/*
 * Runs one rewarded-ad attempt by marking the state as loading and showing the ad. On success it
 * grants two credits, persists the new total and reports it; on failure it keeps the credits and
 * shows the error or a fallback text.
 */
package adfree.ui

import android.app.Activity
import ads.AdPlacement

class EarnAdFreeCoroutine(
    private val vm: AdFreeViewModel,
    private val activity: Activity
) {
    suspend fun run() {
        // Clearing the message here stops an earlier result from staying visible while the ad
        // loads.
        vm.mutableState.value = vm.mutableState.value.copy(loading = true, message = null)
        val result = vm.rewarded.showAd(activity, AdPlacement.REWARDED_SKIP_WAIT)
        if (result.success) {
            // Adds the reward in memory, then persists the new total.
            val newCredits = vm.adFree.updateDelta(2)
            app.startup.executeRequest(
                app.prefs.getUserPrefsDataStore(vm.adFree.prefs.context),
                app.prefs.PrefsUpdate(newCredits)
            )
            // Replaces the whole state, and credits are read from cachedValue rather than from
            // newCredits.
            vm.mutableState.value = UiState(
                credits = vm.adFree.cachedValue,
                message = "Earned 2 ad-free videos",
                loading = false
            )
        } else {
            vm.mutableState.value = vm.mutableState.value.copy(
                message = result.errorMessage ?: "No ad available right now",
                loading = false
            )
        }
    }
}
