/*
 * Drives the started MainActivity under Robolectric against a server held by a ServerRule, and
 * checks ad behaviour through the UI, the webAds() list and the stored preferences. Each test
 * begins with cleared preferences and onboarding marked done. It starts the activity through
 * launch() and waits for the Settings nav label before acting. The rewarded-ad test seeds one
 * downloaded clip so the Downloads tab has something to play. The app-open test relaunches to
 * compare a launcher start with a link start. The consent test swaps the consent gate's
 * ConsentInformation for a recorder that logs the order of calls.
 */
package ads

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.navigation.NavItem
import app.navigation.awaitText
import app.navigation.ServerRule
import app.navigation.awaitWatchingAds
import app.navigation.webAds
import app.prefs.UserPreferences
import app.prefs.userPrefsDataStore
import androidx.datastore.preferences.core.edit
import com.cylelia.CyleLiaApplication
import com.cylelia.MainActivity
import com.cylelia.data.db.entities.DownloadedFileEntity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Earning ad-free videos from the SETTINGS tab (credits skip the pre-roll), and consent first, then the app-open ad, from the started app. */
@RunWith(RobolectricTestRunner::class)
class AdsFromAppTest {
    /**
     * The ClassRule starts the server once for the whole class, so every test here reads and
     * changes the same server data.
     */
    companion object {
        @ClassRule @JvmField val serving = ServerRule()
        private val server = serving.server
    }

    /**
     * The empty rule sets no content of its own: the activity built by launch() supplies the
     * composition, and the rule only finds and drives its nodes.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * This is a getter rather than a stored value, so each read fetches the current test
     * application; the component below is cast to AppComponent so its providers can be reached.
     */
    private val app get() = ApplicationProvider.getApplicationContext<CyleLiaApplication>()
    private val component get() = app.generatedComponent() as AppComponent
    /**
     * Shadow of the main looper, used to advance main-thread time with idleFor so delayed tasks
     * such as ad timers get to run.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /** Each test starts from fresh preferences (the DataStore outlives a test), past onboarding. */
    @Before fun onboarded() = runBlocking {
        // Clearing must come before the onboarding write, or it would erase it; without the flag
        // the app would open on onboarding instead of the nav bar.
        app.userPrefsDataStore.edit { it.clear() }
        UserPreferences(app).updatePreference(UserPreferences.onboardingCompleteKey, true)
    }

    /**
     * The default is the package's launcher intent, so a plain launch() counts as a launcher
     * start; the !! fails the test if no launcher activity exists, and setup() drives the activity
     * through create, start and resume.
     */
    private fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    @Test
    fun rewardedAdFromSettingsAddsCreditsAndTheNextPrerollSpendsOne() {
        // The file's four bytes match the size 4 given to the entity below, so the vault lists a
        // local clip under the slug Clip000001 that points at a real path.
        val clip = File(app.filesDir, "clip.mp4").apply { writeText("clip") }
        runBlocking { AppComponent.provideDownloadedFileDao(component).upsert(DownloadedFileEntity("dl0", "Clip000001", "clip.mp4", clip.path, 4, "video/mp4", 1L)) }
        launch()
        compose.awaitText(NavItem.SETTINGS.label)
        compose.onNodeWithText(NavItem.SETTINGS.label).performClick()
        compose.awaitText("Watch ad → +2 ad-free videos")
        // The count before the tap is kept because the app-open ad may already have been shown at
        // launch, so the later checks compare against it rather than against a fixed number.
        val shown = webAds().size
        compose.onNodeWithText("Watch ad → +2 ad-free videos").performScrollTo().performClick()
        compose.awaitText("Earned 2 ad-free videos")
        // Exactly one new web ad: the rewarded one the button asked for.
        assertEquals(shown + 1, webAds().size)
        compose.onNodeWithText("2 ad-free videos left", substring = true).assertExists()
        // The earned credits are stored in preferences, not only shown on screen.
        assertEquals(2, runBlocking { component.userPreferences.get().adFreeCredits.first() })

        // The player's pre-roll is skipped (no ad shown) and one credit spent.
        compose.onAllNodesWithText(NavItem.DOWNLOADS.label).filterToOne(hasClickAction()).performClick()
        // Waits, while ads are handled, until the vault's search field is composed, which shows
        // the Downloads screen is up.
        compose.awaitWatchingAds { compose.onAllNodesWithTag("vault_search").fetchSemanticsNodes().isNotEmpty() }
        // Lazy lists compose only the tiles they reach, so the list is scrolled until the clip's
        // tile exists before it is clicked.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasTestTag("vault_file_Clip000001"))
        compose.onNodeWithTag("vault_file_Clip000001").performClick()
        // The credits dropping from 2 to 1 shows that opening the clip spent one credit.
        compose.awaitWatchingAds { runBlocking { component.userPreferences.get().adFreeCredits.first() } == 1 }
        // No new ad beyond the rewarded one, so the player's pre-roll did not show.
        assertEquals(shown + 1, webAds().size)
    }

    @Test
    fun theAppOpenAdIsShownOnceAtALauncherStartAndNotFromALink() {
        val first = launch()
        compose.awaitText(NavItem.SETTINGS.label)
        // Exactly one ad has appeared and it is no longer showing, so the app-open ad was shown
        // and then closed.
        compose.awaitWatchingAds { webAds().size == 1 && !webAds()[0].isShowing }
        // The first activity is torn down fully so the next launch is a new start, while the app
        // process and its saved last-shown time remain.
        first.pause().stop().destroy()
        // Within the gap: no second app-open ad.
        launch()
        compose.awaitText(NavItem.SETTINGS.label)
        // Five seconds of looper time let any delayed ad load run before the count is checked.
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(1, webAds().size)
        // Past the gap, but opened from a link: none either (the app-open ad saves its time before it loads; the
        // download page's own rewarded ad may show).
        val prefs = component.userPreferences.get()
        // A last-shown time of zero puts this start past the gap, so only the link origin can keep
        // the ad away.
        runBlocking { prefs.saveAppOpenAdLastShownAt(0L) }
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/f/Clip000001")))
        compose.awaitText("clip.mp4")
        looper.idleFor(Duration.ofSeconds(5))
        // The saved time is still zero, so the app-open path never began for the link start.
        assertEquals(0L, runBlocking { prefs.appOpenAdLastShownAt.first() })
    }

    @Test
    fun consentIsAskedBeforeTheFirstAd() {
        // Play services present: the app's ads come from the AdMob network, whose consent the app asks through UMP.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        // Records, in order, each status read and each update request made on the substituted
        // consent object.
        val asked = ArrayList<String>()
        // This is set before launch so the app's consent gate uses this object from its first
        // call.
        component.consentGate.get().consentInformation = object : ConsentInformation {
            var status = ConsentInformation.ConsentStatus.REQUIRED
            override fun getConsentStatus() = status.also { asked += "status" }
            // canRequestAds() becomes true only once requestConsentInfoUpdate has switched the
            // status to OBTAINED.
            override fun canRequestAds() = status == ConsentInformation.ConsentStatus.OBTAINED
            // Flips the status to OBTAINED and calls onSuccess at once, so the consent flow
            // finishes inside this call and no form is shown.
            override fun requestConsentInfoUpdate(
                activity: Activity, parameters: ConsentRequestParameters,
                onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
                onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener,
            ) { asked += "request"; status = ConsentInformation.ConsentStatus.OBTAINED; onSuccess.onConsentInfoUpdateSuccess() }
        }
        launch()
        compose.awaitText(NavItem.SETTINGS.label)
        // The app-open ad's load checks consent (AdMobProvider.canShowAds) only after consent was asked.
        compose.awaitWatchingAds { runBlocking { component.userPreferences.get().appOpenAdLastShownAt.first() } != 0L && "status" in asked }
        // The first recorded call is the update request, so consent was asked before anything read
        // its status.
        assertEquals("request", asked.first())
        // A status read did happen, and only after the request.
        assertTrue(asked.indexOf("status") > 0)
    }
}
