/*
 * Builds a new InMobi interstitial on each invoke, starts loading it and returns it, with an
 * InterstitialCallbackListener over the stored provider and factories. It matches
 * InterstitialFactory except for the listener type and the absence of handlers.
 */
package ads;

import android.app.Activity;

import com.inmobi.ads.InMobiInterstitial;

public final class SimpleInterstitialFactory implements kotlin.jvm.functions.Function0 {
    public final Activity activity;
    public final long placementId;
    public final InMobiProvider provider;
    public final kotlin.jvm.functions.Function0[] factories;

    public SimpleInterstitialFactory(Activity activity, long placementId, InMobiProvider provider, kotlin.jvm.functions.Function0[] factories) {
        this.activity = activity;
        this.placementId = placementId;
        this.provider = provider;
        this.factories = factories;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        InterstitialCallbackListener interstitialCallbackListener = new InterstitialCallbackListener(this.provider, this.factories);
        InMobiInterstitial inMobiInterstitial = new InMobiInterstitial(this.activity, this.placementId, interstitialCallbackListener);
        // The ad is returned before loading ends; callers learn of success or failure through the
        // listener.
        inMobiInterstitial.load();
        return inMobiInterstitial;
    }
}
