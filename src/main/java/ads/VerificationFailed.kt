package ads

/** The download screen's name for a failed ad check. */
typealias VerificationFailed = Failed
