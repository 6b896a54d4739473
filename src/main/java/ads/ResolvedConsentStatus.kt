package ads

import com.google.android.ump.ConsentInformation

/** Consent status as AdMobProvider reads it. */
enum class ResolvedConsentStatus { REQUIRED, OBTAINED, NOT_REQUIRED, UNKNOWN }

/** Same reading as [ConsentGate.resolveConsentStatus]: REQUIRED counts as OBTAINED when ads may be requested. */
fun resolveConsentStatus(consentStatus: Int, canRequestAds: Boolean): ResolvedConsentStatus = when (consentStatus) {
    ConsentInformation.ConsentStatus.NOT_REQUIRED -> ResolvedConsentStatus.NOT_REQUIRED
    ConsentInformation.ConsentStatus.REQUIRED ->
        if (canRequestAds) ResolvedConsentStatus.OBTAINED else ResolvedConsentStatus.REQUIRED
    ConsentInformation.ConsentStatus.OBTAINED -> ResolvedConsentStatus.OBTAINED
    else -> ResolvedConsentStatus.UNKNOWN
}
