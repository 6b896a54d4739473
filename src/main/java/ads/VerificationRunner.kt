/*
 * Verifies a token through AdVerifier, mapping VerifyOk to Ok and VerifyError to Failed and
 * copying across the token or message.
 */
package ads

import android.app.Activity

class VerificationRunner(private val verifier: AdVerifier) {
    suspend fun verify(token: String, activity: Activity): AdResult =
        when (val outcome = verifier.verifyAd(token, activity, VerifyCallback(1, null))) {
            is VerifyOk -> Ok(outcome.verificationToken)
            is VerifyError -> Failed(outcome.message)
        }
}
