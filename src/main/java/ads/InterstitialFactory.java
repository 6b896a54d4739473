/*
 * Deferred builder for an InMobi interstitial: each invoke wires a RewardedAdListener over the
 * stored provider, factories and handlers, creates the interstitial for the activity and
 * placement, starts loading it and returns it. Every call makes a new ad and a new listener, so
 * invoking twice starts two independent loads.
 */
package ads;

import android.app.Activity;

import com.inmobi.ads.InMobiInterstitial;

public final class InterstitialFactory implements kotlin.jvm.functions.Function0 {
    public final Activity activity;
    public final long placementId;
    public final InMobiProvider provider;
    public final kotlin.jvm.functions.Function0[] factories;
    public final kotlin.jvm.functions.Function1[] handlers;

    public InterstitialFactory(Activity activity, long placementId, InMobiProvider provider, kotlin.jvm.functions.Function0[] factories, kotlin.jvm.functions.Function1[] handlers) {
        this.activity = activity;
        this.placementId = placementId;
        this.provider = provider;
        this.factories = factories;
        this.handlers = handlers;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RewardedAdListener rewardedAdListener = new RewardedAdListener(this.provider, this.factories, this.handlers);
        InMobiInterstitial inMobiInterstitial = new InMobiInterstitial(this.activity, this.placementId, rewardedAdListener);
        // load() only starts the request, so the returned ad is not ready yet; the outcome reaches
        // the listener.
        inMobiInterstitial.load();
        return inMobiInterstitial;
    }
}
