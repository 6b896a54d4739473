/*
 * Asks the User Messaging Platform for a consent update and maps its consent status to a
 * ConsentOutcome. The ConsentInformation is fetched once and cached in a public field that
 * InMobiProvider also reads and fills.
 */
package ads

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform


/**
 * Wraps UMP so the provider can consult consent state when loading ads.
 */
class ConsentGate {
    var consentInformation: ConsentInformation? = null

    fun requestConsentUpdate(activity: Activity, onResult: (ConsentOutcome) -> Any?) {
        // Reuses the cached instance or fetches one from UMP and stores it, so this class and
        // InMobiProvider work on the same object.
        val info = consentInformation ?: UserMessagingPlatform.getConsentInformation(activity)
            .also { consentInformation = it }
        // Success goes to AdEventHub and failure to ConsentUpdateFailureListener, and both are
        // given the caller's onResult.
        info.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            AdEventHub(activity, onResult, this, info),
            ConsentUpdateFailureListener(onResult, 5)
        )
    }

    companion object {

        @JvmStatic
        fun resolveConsentStatus(
            consentStatus: Int,
            canRequestAds: Boolean
        ): ConsentOutcome {
            // UNKNOWN counts as REQUIRED, and REQUIRED becomes OBTAINED when canRequestAds is
            // true, so (REQUIRED, true) gives OBTAINED. Any unlisted status gives ERROR.
            return when (consentStatus) {
                ConsentInformation.ConsentStatus.UNKNOWN -> ConsentOutcome.REQUIRED
                ConsentInformation.ConsentStatus.NOT_REQUIRED -> ConsentOutcome.NOT_REQUIRED
                ConsentInformation.ConsentStatus.REQUIRED -> {
                    if (canRequestAds) ConsentOutcome.OBTAINED else ConsentOutcome.REQUIRED
                }
                ConsentInformation.ConsentStatus.OBTAINED -> ConsentOutcome.OBTAINED
                else -> ConsentOutcome.ERROR
            }
        }
    }
}
