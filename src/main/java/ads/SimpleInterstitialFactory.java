package ads;

import android.app.Activity;

import com.inmobi.ads.InMobiInterstitial;

/**
 * Creates a new interstitial on every invoke and starts loading it before returning it. Unlike
 * InterstitialFactory, it takes no handlers.
 */
public final class SimpleInterstitialFactory implements kotlin.jvm.functions.Function0 {
    public final Activity activity;
    public final long placementId;
    public final InMobiProvider callbacks;
    public final kotlin.jvm.functions.Function0[] factories;

    public SimpleInterstitialFactory(Activity activity, long placementId, InMobiProvider inMobiProvider, kotlin.jvm.functions.Function0[] factories) {
        this.activity = activity;
        this.placementId = placementId;
        this.callbacks = inMobiProvider;
        this.factories = factories;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.jvm.functions.Function0[] factories = this.factories;
        InMobiProvider inMobiProvider = this.callbacks;
        InterstitialCallbackListener interstitialCallbackListener = new InterstitialCallbackListener(inMobiProvider, (kotlin.jvm.functions.Function0[]) factories);
        Activity activity = this.activity;
        long placementId = this.placementId;
        InMobiInterstitial inMobiInterstitial = new InMobiInterstitial(activity, placementId, interstitialCallbackListener);
        // The ad is returned right after load is called, so it may still be loading.
        inMobiInterstitial.load();
        return inMobiInterstitial;
    }
}
