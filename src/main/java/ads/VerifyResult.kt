package ads

/** What [AdVerifier.verifyAd] gives: [VerifyOk] or [VerifyError]. */
sealed interface VerifyResult
