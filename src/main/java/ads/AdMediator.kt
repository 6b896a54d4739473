package ads

import android.app.Activity
import android.content.Context
import app.wrapper.AdWrapper
import com.cylelia.CyleLiaApplication
import kotlinx.coroutines.flow.StateFlow

class AdMediator(
    val appContext: Context,
    val adMob: AdProvider,
    val web: AdProvider,
    val inMobi: AdProvider,
    private val adFree: PlacementConfigStore,
) : AdProvider {
    /**
     * These checks are public so that other callers can repeat the same selection order.
     */
    val availabilityCheck: (Context) -> Boolean = AvailabilityChecker::isAvailable
    val configurationCheck: () -> Boolean = ConfigurationChecker::isConfigured

    /**
     * The delegate is chosen once, on first use. If the configuration or availability changes
     * afterwards, the choice is not affected.
     */
    private val delegate: AdProvider by lazy {
        when {
            configurationCheck() -> inMobi
            availabilityCheck(appContext) -> adMob
            else -> web
        }
    }

    override fun initialize(application: CyleLiaApplication) = delegate.initialize(application)

    override fun loadBanner(context: Context, placement: AdPlacement): AdViewHandle? =
        delegate.loadBanner(context, placement)

    override fun loadInterstitial(activity: Activity, placement: AdPlacement): InterstitialAdHandle? =
        delegate.loadInterstitial(activity, placement)?.let { AdWrapper(it, adFree) }

    override fun loadRewarded(activity: Activity, placement: AdPlacement): RewardedAdHandle? =
        delegate.loadRewarded(activity, placement)

    override fun release(activity: Activity) = delegate.release(activity)

    override fun openRoute(activity: Activity, route: (ConsentOutcome) -> Any?) =
        delegate.openRoute(activity, route)

    override val state: StateFlow<AdState>
        get() = delegate.state
}
