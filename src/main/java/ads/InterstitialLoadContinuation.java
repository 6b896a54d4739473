/*
 * Saves AppOpenAdController.showAd's loader, activity, forced flag and timestamp across a
 * suspension. On resumption it keeps the incoming value, marks labelBits with its sign bit and
 * calls showAd again with null, false and itself.
 */
package ads;

import android.app.Activity;

public final class InterstitialLoadContinuation extends internal.ContinuationImpl {
    public AppOpenAdController loader;
    public Activity activity;
    public boolean forced;
    public long timestamp;
    public Object result;
    public int labelBits;
    public final AppOpenAdController outer;

    public InterstitialLoadContinuation(AppOpenAdController appOpenAdController, internal.ContinuationImpl continuation) {
        super(continuation);
        this.outer = appOpenAdController;
    }

    @Override // internal.ContinuationImpl
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.labelBits |= Integer.MIN_VALUE;
        return this.outer.showAd(null, false, this);
    }
}
