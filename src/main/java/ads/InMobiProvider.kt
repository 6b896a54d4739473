/*
 * Implements AdProvider on the InMobi SDK. initialize moves the state flow out of UNINITIALIZED,
 * and each load call first checks isAdAllowed, which needs READY, a configured placement id and
 * consent that allows ads. Banners are sized from the placement's shape and loaded on the calling
 * thread. Interstitial and rewarded ads are built and loaded on the main thread through
 * runOnMainThread, which blocks the caller until that work ends. Dismiss and reward callbacks
 * travel through one-element arrays shared between listener and handle, so the handle can fill a
 * slot after the listener exists.
 */
package ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout

import com.cylelia.CyleLiaApplication
import com.google.android.ump.UserMessagingPlatform
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.sdk.InMobiSdk


import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class InMobiProvider(private val consentGate: ConsentGate) : AdProvider {
    internal val mutableState = MutableStateFlow(AdState.UNINITIALIZED)
    override val state: StateFlow<AdState> = mutableState.asStateFlow()
    private val initStarted = AtomicBoolean(false)

    override fun initialize(application: CyleLiaApplication) {
        // compareAndSet lets only the first call proceed. Later or concurrent calls return at
        // once, even when that first call ended in DISABLED or ERROR.
        if (!initStarted.compareAndSet(false, true)) return
        // Without any configured placement id, ads are disabled and the SDK is never initialised.
        if (!InMobiPlacementIds.hasAnyPlacementId()) {
            mutableState.value = AdState.DISABLED
            return
        }
        mutableState.value = AdState.INITIALIZING
        try {
            InMobiSdk.init(
                application.applicationContext,
                "",
                null,
                f2.j_2(this)
            )
        } catch (e: Throwable) {
            // A throw from init leaves the state in ERROR. Because initStarted stays true,
            // initialize will not try again.
            Log.e("InMobiProvider", "InMobi init threw", e)
            mutableState.value = AdState.ERROR
        }
    }

    override fun loadBanner(context: Context, placement: AdPlacement): AdViewHandle? {
        if (!isAdAllowed(context)) return null
        // The placement's InMobi placement id is read from the map. getValue throws for a
        // placement missing from the map, and 0 means no ad unit.
        val placementId = InMobiPlacementIds.placementIds.getValue(placement).toLong()
        if (placementId == 0L) return null
        val shape = Configs.units.getValue(placement).shape
        // MEDIUM_RECTANGLE gives 300 by 250 dp, and every other shape gives 320 by 50 dp.
        val (widthDp, heightDp) = if (shape == AdShape.MEDIUM_RECTANGLE) 300 to 250 else 320 to 50
        val banner = InMobiBanner(context, placementId)
        banner.setListener(BannerLoadListener())
        // Sizes in dp are scaled to pixels and truncated. At density 2.75, 320 by 50 dp becomes
        // 880 by 137 px.
        val density = context.resources.displayMetrics.density
        banner.setLayoutParams(
            FrameLayout.LayoutParams(
                (widthDp * density).toInt(),
                (heightDp * density).toInt()
            )
        )
        // Loading is only started, and the handle is returned before it finishes. A failure is
        // only logged by BannerLoadListener.
        banner.load()
        return AdViewHandle(banner, 1)
    }

    override fun loadRewarded(activity: Activity, placement: AdPlacement): RewardedAdHandle? {
        if (!isAdAllowed(activity)) return null
        val placementId = InMobiPlacementIds.placementIds.getValue(placement).toLong()
        if (placementId == 0L) return null
        // The one-element holders let the returned handle set the dismiss and reward callbacks
        // later. The listener reads index 0 when the SDK fires.
        val dismissHolder = arrayOfNulls<() -> Unit>(1)
        val rewardHolder = arrayOfNulls<(Int) -> Unit>(1)
        // Construction and load run on the main thread. Called from another thread, this blocks
        // until they finish, and any exception they throw is rethrown here.
        val interstitial = runOnMainThread {
            InMobiInterstitial(
                activity,
                placementId,
                RewardedAdListener(this@InMobiProvider, dismissHolder, rewardHolder)
            ).also { it.load() }
        } as InMobiInterstitial
        return InMobiRewardedHandle().apply {
            this.interstitial = interstitial
            rewardSlot = rewardHolder
            dismissSlot = dismissHolder
            provider = this@InMobiProvider
        }
    }

    override fun loadInterstitial(activity: Activity, placement: AdPlacement): InterstitialAdHandle? {
        if (!isAdAllowed(activity)) return null
        val placementId = InMobiPlacementIds.placementIds.getValue(placement).toLong()
        if (placementId == 0L) return null
        val dismissHolder = arrayOfNulls<() -> Unit>(1)
        val interstitial = runOnMainThread {
            InMobiInterstitial(
                activity,
                placementId,
                InterstitialCallbackListener(this@InMobiProvider, dismissHolder)
            ).also { it.load() }
        } as InMobiInterstitial
        // The handle gets the same dismiss holder its listener reads, so a callback set through
        // the handle is the one run on dismissal.
        return InMobiInterstitialHandle(
            7,
            interstitial,
            dismissHolder,
            this
        )
    }

    override fun requestConsent(activity: Activity, onResult: (ConsentOutcome) -> Any?) {
        consentGate.requestConsentUpdate(activity, onResult)
    }

    override fun showPrivacyOptions(activity: Activity) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, NoOpConsentFormListener())
    }

    private fun isAdAllowed(context: Context): Boolean {
        // Ads require READY state, at least one configured placement id, and consent that is
        // obtained or not required.
        if (mutableState.value != AdState.READY) return false
        if (!InMobiPlacementIds.hasAnyPlacementId()) return false
        // Shares the cached ConsentInformation with ConsentGate, filling the cache if neither side
        // has fetched it yet.
        val consentInformation = consentGate.consentInformation
            ?: UserMessagingPlatform.getConsentInformation(context)
                .also { consentGate.consentInformation = it }

        // Status REQUIRED with canRequestAds true resolves to OBTAINED and allows ads. UNKNOWN
        // resolves to REQUIRED and blocks them.
        return when(ConsentGate.resolveConsentStatus(
            consentInformation.consentStatus,
            consentInformation.canRequestAds()
        )) {
            ConsentOutcome.OBTAINED -> true
            ConsentOutcome.NOT_REQUIRED -> true
            ConsentOutcome.REQUIRED -> false
            ConsentOutcome.ERROR -> false
        }
    }

    private companion object {
        // Runs [block] on the main thread and blocks the caller until it has finished.
        fun runOnMainThread(block: () -> Any?): Any? {
            // On the main thread the block runs inline, because posting to the main looper and
            // then awaiting from it would never return.
            if (Looper.myLooper() == Looper.getMainLooper()) return block()
            val result = Ref.ObjectRef<Any?>()
            val throwable = Ref.ObjectRef<Throwable?>()
            val latch = CountDownLatch(1)
            Handler(Looper.getMainLooper()).post(
                DispatchTask(
                    result,
                    block,
                    throwable,
                    latch
                )
            )
            // Waits with no timeout until the posted task counts down, which kind 0 of
            // DispatchTask does in finally.
            latch.await()
            // A failure from block is rethrown on the calling thread instead of being lost on the
            // main thread.
            throwable.element?.let { throw it }
            return result.element
        }
    }
}
