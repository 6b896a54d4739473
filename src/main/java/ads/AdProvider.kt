package ads

import android.app.Activity
import android.content.Context
import com.cylelia.CyleLiaApplication
import kotlinx.coroutines.flow.StateFlow

/**
 * One ad network (AdMob, InMobi, Web) or the [AdMediator] in front of them. The networks name some calls
 * differently (createBanner / loadBanner; openRoute / requestConsent / requestConsentUpdate); each name hands on
 * to the other, so a provider overrides one of them. The consent calls take any activity and any callback of the
 * outcome, so MainActivity's `initialize(this, RouteLambda(0))` fits.
 */
interface AdProvider {
    val state: StateFlow<AdState>

    fun initialize(application: CyleLiaApplication)

    /** MainActivity's start call: initialises the network, then asks for consent before any ad loads. */
    fun initialize(activity: Activity, onResult: (ConsentOutcome) -> Any?) {
        initialize(activity.application as CyleLiaApplication)
        openRoute(activity, onResult)
    }

    fun loadBanner(context: Context, placement: AdPlacement): AdViewHandle? = createBanner(context, placement)

    fun createBanner(context: Context, placement: AdPlacement): AdViewHandle? = loadBanner(context, placement)

    fun loadInterstitial(activity: Activity, placement: AdPlacement): InterstitialAdHandle?

    fun loadRewarded(activity: Activity, placement: AdPlacement): RewardedAdHandle?

    fun release(activity: Activity) {}

    fun openRoute(activity: Activity, route: (ConsentOutcome) -> Any?) = requestConsent(activity, route)

    fun requestConsent(activity: Activity, onResult: (ConsentOutcome) -> Any?): Unit =
        requestConsentUpdate(activity) { onResult(it) }

    fun requestConsentUpdate(activity: Activity, onComplete: (ConsentOutcome) -> Unit): Unit =
        requestConsent(activity, onComplete)

    fun showPrivacyOptions(activity: Activity) {}
}
