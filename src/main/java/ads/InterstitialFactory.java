package ads;

import android.app.Activity;

import com.inmobi.ads.InMobiInterstitial;

/**
 * Creates a new interstitial on every invoke and starts loading it before returning it.
 */
public final class InterstitialFactory implements kotlin.jvm.functions.Function0 {
    public final Activity activity;
    public final long placementId;
    public final InMobiProvider callbacks;
    public final kotlin.jvm.functions.Function0[] factories;
    public final kotlin.jvm.functions.Function1[] handlers;

    public InterstitialFactory(Activity activity, long placementId, InMobiProvider inMobiProvider, kotlin.jvm.functions.Function0[] factories, kotlin.jvm.functions.Function1[] handlers) {
        this.activity = activity;
        this.placementId = placementId;
        this.callbacks = inMobiProvider;
        this.factories = factories;
        this.handlers = handlers;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.jvm.functions.Function0[] factories = this.factories;
        kotlin.jvm.functions.Function1[] handlers = this.handlers;
        InMobiProvider inMobiProvider = this.callbacks;
        // A new listener is made for each ad, wired to the same provider, factories and handlers
        // that this factory holds.
        RewardedAdListener rewardedAdListener = new RewardedAdListener(inMobiProvider, (kotlin.jvm.functions.Function0[]) factories, (kotlin.jvm.functions.Function1[]) handlers);
        Activity activity = this.activity;
        long placementId = this.placementId;
        InMobiInterstitial inMobiInterstitial = new InMobiInterstitial(activity, placementId, rewardedAdListener);
        // The ad is returned right after load is called, so callers may receive it before it has
        // finished loading.
        inMobiInterstitial.load();
        return inMobiInterstitial;
    }
}
