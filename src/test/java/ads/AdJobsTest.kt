package ads

import android.app.Activity
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import adfree.ui.AdFreeViewModel
import adfree.ui.EarnAdFreeCoroutine
import app.di.AppComponent
import app.entrypoint.AdControllerEntryPoint
import app.navigation.ServerRule
import com.cylelia.CyleLiaApplication
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import dagger.hilt.android.EntryPointAccessors
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J25 (earn ad-free videos, credits skip the pre-roll) and J26 (consent first, app-open ad gap) in the started app. */
@RunWith(RobolectricTestRunner::class)
class AdJobsTest {
    companion object {
        @ClassRule @JvmField val serving = ServerRule()
        private val server = serving.server
    }

    private val app = ApplicationProvider.getApplicationContext<CyleLiaApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Runs [block] off the main thread while this (the main) thread keeps the main looper going, so work the app
     *  posts to the main thread can't deadlock a blocked test thread. */
    private fun whileMainLooperRuns(block: suspend () -> Unit) {
        val job = GlobalScope.async(Dispatchers.IO) { withTimeout(30_000) { block() } }
        while (!job.isCompleted) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(5) }
        runBlocking { job.await() }
    }

    /** Play services present, so the mediator picks AdMob (InMobi is not configured). */
    private fun withPlayServices() =
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })

    @Test
    fun rewardedAdAddsCreditsAndTheNextPrerollSpendsOne() = whileMainLooperRuns {
        withPlayServices()
        component.adProvider.get().initialize(activity) {}
        val store = component.placementConfigStore.get()
        store.refresh()
        val before = store.cachedValue
        val vm = AdFreeViewModel(component.adPresenterProvider.get(), store)

        EarnAdFreeCoroutine(vm, activity).run() // RemoveAdsCard's "Watch ad → +2 ad-free videos"
        assertEquals(before + 2, vm.state.value.credits)
        assertEquals("Earned 2 ad-free videos", vm.state.value.message)
        assertEquals(before + 2, store.prefs.adFreeCredits.first())

        // PlayerViewModel.showPreroll: the full-screen ad is skipped and one credit spent.
        component.interstitialShowFlow.get().loadAndShowInterstitial(activity, AdPlacement.INTERSTITIAL_PLAYER_PREROLL)
        assertEquals(before + 1, store.cachedValue)
        assertEquals(before + 1, store.prefs.adFreeCredits.first { it == before + 1 })
    }

    @Test
    fun consentComesFirstAndTheAppOpenAdKeepsItsGap() = whileMainLooperRuns {
        withPlayServices()
        val consent = object : ConsentInformation {
            var status = ConsentInformation.ConsentStatus.REQUIRED
            override fun getConsentStatus() = status
            override fun canRequestAds() = status == ConsentInformation.ConsentStatus.OBTAINED
            override fun requestConsentInfoUpdate(
                activity: Activity, parameters: ConsentRequestParameters,
                onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
                onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener,
            ) { status = ConsentInformation.ConsentStatus.OBTAINED; onSuccess.onConsentInfoUpdateSuccess() }
        }
        component.consentGate.get().consentInformation = consent
        val mediator = component.adProvider.get()
        mediator.initialize(app)
        assertNull(mediator.loadInterstitial(activity, AdPlacement.INTERSTITIAL_APP_OPEN)) // no ad before consent
        var outcome: ConsentOutcome? = null
        mediator.initialize(activity) { outcome = it } // MainActivity's initialize(this, RouteLambda(0))
        assertEquals(ConsentOutcome.OBTAINED, outcome)
        assertNotNull(mediator.loadInterstitial(activity, AdPlacement.INTERSTITIAL_APP_OPEN))

        // The app-open ad through the mediator and the network stand-in, its shows counted: shown once, then not
        // within MIN_GAP_MS nor from a link.
        val prefs = component.userPreferences.get()
        prefs.saveAppOpenAdLastShownAt(0L)
        var shows = 0
        val counted = object : AdProvider2 by mediator {
            override fun loadInterstitial(activity: Activity, placement: AdPlacement) =
                mediator.loadInterstitial(activity, placement)?.let { ad ->
                    object : InterstitialAdHandle by ad {
                        override fun show(activity: Activity, onDismissed: () -> Unit) { shows++; ad.show(activity, onDismissed) }
                    }
                }
        }
        val controller = AppOpenAdController(InterstitialShowFlow(counted), prefs)
        controller.showAd(activity, false)
        controller.showAd(activity, false)
        prefs.saveAppOpenAdLastShownAt(0L)
        controller.showAd(activity, true)
        assertEquals(1, shows)
        assertSame(
            component.appOpenAdControllerProvider.get(),
            EntryPointAccessors.fromApplication(app, AdControllerEntryPoint::class.java).appOpenAdController(),
        )
    }
}
