/*
 * Keeps InterstitialShowFlow.loadAndShowInterstitial's activity and ad session across a
 * suspension. Resuming stores the value, sets the sign bit of labelBits and re-enters that method
 * with null arguments and itself.
 */
package ads;

import android.app.Activity;

public final class SuspendCallContinuation extends internal.ContinuationImpl {
    public Activity activity;
    public InterstitialAdHandle session;
    public Object result;
    public int labelBits;
    public final InterstitialShowFlow outer;

    public SuspendCallContinuation(InterstitialShowFlow interstitialShowFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = interstitialShowFlow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.labelBits |= Integer.MIN_VALUE;
        return this.outer.loadAndShowInterstitial(null, null, this);
    }
}
