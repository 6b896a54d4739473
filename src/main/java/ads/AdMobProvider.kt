/*
 * Serves banner, rewarded and interstitial ads through the Google Mobile Ads SDK, gating every
 * load on both SDK readiness and the user's consent state. initialize starts the SDK and sets
 * INITIALIZING, and AdInitListener later writes READY into the same flow, so requests made before
 * then get null. Each load method checks canShowAds, looks up the placement's production unit id
 * and hands a one-slot array to a load callback. It then returns a wrapper around that array at
 * once. Consent information is cached on the ConsentGate.
 */
package ads

import android.app.Activity
import android.content.Context
import android.util.Log
import core.RewardedAdWrapper
import com.cylelia.CyleLiaApplication
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.ump.UserMessagingPlatform
import interstitial.InterstitialAdWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Google AdMob provider. Ads load only after the SDK is ready and the
 * consent state allows it (see [canShowAds]).
 */
class AdMobProvider(
  private val consentGate: ConsentGate,
) : AdProvider {

  /**
   * Internal rather than private so AdInitListener can write READY; callers only see the read-only
   * view below.
   */
  internal val stateFlow = MutableStateFlow(AdState.UNINITIALIZED)
  private val readOnlyState = stateFlow.asStateFlow()

  override val state: StateFlow<AdState> get() = readOnlyState

  private val initialized = AtomicBoolean(false)

  override fun initialize(application: CyleLiaApplication) {
    // Only the first call gets past this; a failed attempt still leaves the flag set, so later
    // calls do not retry.
    if (!initialized.compareAndSet(false, true)) return
    stateFlow.value = AdState.INITIALIZING
    try {
      MobileAds.initialize(application.applicationContext, AdInitListener(this))
    } catch (t: Throwable) {
      Log.e("AdMobProvider", "MobileAds.initialize failed", t)
      // ERROR is never READY, so canShowAds keeps refusing every ad after a failed start.
      stateFlow.value = AdState.ERROR
    }
  }

  override fun createBanner(context: Context, placement: AdPlacement): AdViewHandle? {
    if (!canShowAds(context)) return null
    val adView = AdView(context)
    adView.setAdSize(
      when (Configs.units.getValue(placement).shape) {
        AdShape.BANNER -> AdSize.BANNER
        AdShape.MEDIUM_RECTANGLE -> AdSize.MEDIUM_RECTANGLE
      }
    )
    adView.adUnitId = Configs.units.getValue(placement).prodId
    adView.loadAd(AdRequest.Builder().build())
    return AdViewHandle(adView, 0)
  }

  override fun loadRewarded(activity: Activity, placement: AdPlacement): RewardedAdHandle? {
    if (!canShowAds(activity)) return null
    // One-slot holder filled later by RewardedLoadCallback; the wrapper returned below shares it,
    // so it stays empty until the load succeeds. AdPresenter polls isReady every 100 ms for up to
    // 6 s to bridge that gap.
    val rewardedAds = arrayOfNulls<RewardedAd>(1)
    val unitId = Configs.units.getValue(placement).prodId
    RewardedAd.load(activity, unitId, AdRequest.Builder().build(), RewardedLoadCallback(rewardedAds))
    return RewardedAdWrapper(rewardedArray = rewardedAds)
  }

  override fun requestConsentUpdate(activity: Activity, onComplete: (ConsentOutcome) -> Unit) {
    // The UMP consent flow is handled by [ConsentGate].
    consentGate.requestConsentUpdate(activity, onComplete)
  }

  override fun loadInterstitial(activity: Activity, placement: AdPlacement): InterstitialAdHandle? {
    if (!canShowAds(activity)) return null
    val interstitialAds = arrayOfNulls<InterstitialAd>(1)
    val unitId = Configs.units.getValue(placement).prodId
    InterstitialAd.load(activity, unitId, AdRequest.Builder().build(), InterstitialLoadCallback(interstitialAds))
    return InterstitialAdWrapper(interstitialAdArray = interstitialAds)
  }

  // Shows the UMP "privacy options" form; the dismissal listener does nothing.
  override fun showPrivacyOptions(activity: Activity) {
    UserMessagingPlatform.showPrivacyOptionsForm(activity, NoOpConsentFormListener())
  }

  fun canShowAds(context: Context): Boolean {
    if (stateFlow.value != AdState.READY) return false
    // Lazily fetch the consent information and cache it on the gate.
    val info = consentGate.consentInformation ?: run {
      val ci = UserMessagingPlatform.getConsentInformation(context)
      consentGate.consentInformation = ci
      ci
    }
    val resolved = resolveConsentStatus(info.consentStatus, info.canRequestAds())
    // Only NOT_REQUIRED and OBTAINED allow ads; REQUIRED and UNKNOWN return false.
    return when (resolved) {
      ResolvedConsentStatus.NOT_REQUIRED,
      ResolvedConsentStatus.OBTAINED -> true
      ResolvedConsentStatus.REQUIRED,
      ResolvedConsentStatus.UNKNOWN -> false
    }
  }
}
