/*
 * Turns the end of a consent form into one ConsentOutcome for the stored callback: a form error
 * gives ERROR, and otherwise the current consent status and ad-request permission are mapped by
 * ConsentGate.resolveConsentStatus.
 */
package ads;

import kotlin.jvm.functions.Function1;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentFormResultHandler implements ConsentForm.OnConsentFormDismissedListener {
    public final Function1 callback;
    public final ConsentGate policy;
    public final ConsentInformation consentInfo;

    public ConsentFormResultHandler(Function1 routeLambda, ConsentGate consentPolicyGate, ConsentInformation consentInformation) {
        this.callback = routeLambda;
        this.policy = consentPolicyGate;
        this.consentInfo = consentInformation;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            this.callback.invoke(ConsentOutcome.ERROR);
            return;
        }
        ConsentInformation consentInformation = this.consentInfo;
        int consentStatus = consentInformation.getConsentStatus();
        boolean canRequestAds = consentInformation.canRequestAds();
        // getClass throws NullPointerException when no gate was supplied, before any outcome is
        // sent; resolveConsentStatus itself is static.
        this.policy.getClass();
        this.callback.invoke(ConsentGate.resolveConsentStatus(consentStatus, canRequestAds));
    }
}
