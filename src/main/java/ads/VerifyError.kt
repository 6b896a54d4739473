package ads

/** No verification token: no ad could be shown, or the server rejected the proof. */
data class VerifyError(val message: String) : VerifyResult
