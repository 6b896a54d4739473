package ads

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/** ConsentGate's update-failure listener (kind 5): reports [ConsentOutcome.ERROR]. */
class ConsentUpdateFailureListener(private val onResult: (ConsentOutcome) -> Any?, private val kind: Int) :
    ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        onResult(ConsentOutcome.ERROR)
    }
}
