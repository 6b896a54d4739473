package ads

/** Result of the consent flow ([ConsentGate.resolveConsentStatus]). */
enum class ConsentOutcome { OBTAINED, NOT_REQUIRED, REQUIRED, ERROR }
