/*
 * Deferred call that shows the held InMobi interstitial and returns Unit.
 */
package ads;

import com.inmobi.ads.InMobiInterstitial;

public final class InterstitialShowAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final InMobiInterstitial interstitial;

    public InterstitialShowAction(InMobiInterstitial inMobiInterstitial, int mode) {
        this.mode = mode;
        this.interstitial = inMobiInterstitial;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches do the same thing, so mode has no effect: 0, 1 or any other value shows
        // the ad once.
        switch (this.mode) {
            case 0:
                this.interstitial.show();
                return kotlin.Unit.INSTANCE;
            default:
                this.interstitial.show();
                return kotlin.Unit.INSTANCE;
        }
    }
}
