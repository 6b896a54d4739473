package ads

/** The server accepted the ad proof and minted [verificationToken]. */
data class VerifyOk(val verificationToken: String) : VerifyResult
