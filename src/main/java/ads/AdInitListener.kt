/*
 * Moves the AdMob provider to READY when the SDK reports initialization finished, writing its
 * internal state flow without inspecting the status.
 */
package ads

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** SDK init completion → flip state to READY. */
class AdInitListener(
    private val provider: AdMobProvider,
) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        provider.stateFlow.value = AdState.READY
    }
}
