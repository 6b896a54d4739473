package ads

/** Passed to [AdVerifier.verifyAd] by [VerificationRunner]: which caller ([kind]) and its listener, if any. */
class VerifyCallback(val kind: Int, val listener: Any?)
