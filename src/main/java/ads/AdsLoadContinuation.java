/*
 * Carries AdVerifier.verifyAd's loader, activity, ad unit and timeout across a suspension, and
 * resuming re-enters verifyAd with this object as its continuation.
 */
package ads;

import android.app.Activity;

public final class AdsLoadContinuation extends internal.ContinuationImpl {
    public AdVerifier loader;
    public Activity activity;
    public Object adUnit;
    public long timeout;
    public Object result;
    public int labelBits;
    public final AdVerifier outer;

    public AdsLoadContinuation(AdVerifier adVerifier, internal.ContinuationImpl continuation) {
        super(continuation);
        this.outer = adVerifier;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of labelBits before the call tells verifyAd that this call is a
        // resumption.
        this.labelBits |= Integer.MIN_VALUE;
        return this.outer.verifyAd(null, null, null, this);
    }
}
