package ads

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/** ConsentGate's update-success listener: shows the consent form if one is required, then reports the outcome. */
class c_2(
    private val activity: Activity,
    private val onResult: (ConsentOutcome) -> Any?,
    private val gate: ConsentGate,
    private val info: ConsentInformation,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentFormResultHandler(onResult, gate, info))
    }
}
