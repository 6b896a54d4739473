package app.settings

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.navigation.NavItem
import app.prefs.UserPreferences
import com.cylelia.CyleLiaApplication
import com.cylelia.MainActivity
import java.io.File
import java.time.Duration
import keystore.SoftwareAndroidKeyStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ReplacementServer

/** J23 from the started app's SETTINGS tab: each switch stores its preference, shown again after the activity restarts. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    companion object {
        private val server = ReplacementServer(File("stubs/server/data"))

        @BeforeClass @JvmStatic
        fun start() { SoftwareAndroidKeyStore.install(); server.start(); System.setProperty("cylelia.api.baseUrl", server.baseUrl) }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    @get:Rule val compose = createEmptyComposeRule()

    private val looper get() = shadowOf(Looper.getMainLooper())

    /** Waits until [found] holds, watching any web ad dialog the app shows meanwhile to its close button (as StartNavigationTest). */
    private fun awaitWatchingAds(found: () -> Boolean) = compose.waitUntil(60_000) {
        looper.idleFor(Duration.ofMillis(200))
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { ad ->
            repeat(12) { looper.idleFor(Duration.ofSeconds(1)); Thread.sleep(500) }
            (ad.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        }
        found()
    }

    /** Starts MainActivity and opens the SETTINGS tab until the switch described [shown] is there. */
    private fun openSettings(shown: String) = Robolectric.buildActivity(MainActivity::class.java).setup().also {
        awaitWatchingAds { compose.onAllNodesWithText(NavItem.SETTINGS.label).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(NavItem.SETTINGS.label).performClick()
        awaitWatchingAds { compose.onAllNodesWithContentDescription(shown).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun eachSwitchStoresItsPreferenceAndIsShownAfterARestart() {
        val app = ApplicationProvider.getApplicationContext<CyleLiaApplication>()
        val prefs = (app.generatedComponent() as AppComponent).userPreferencesProvider.get()
        runBlocking { prefs.updatePreference(UserPreferences.onboardingCompleteKey, true) }
        val autoplay = app.getString(2131820964)
        val wifi = app.getString(2131820994)
        val notifications = app.getString(2131820981)
        val first = openSettings(autoplay)
        compose.onNodeWithContentDescription(autoplay).performScrollTo().assertIsOn().performClick()
        compose.onNodeWithContentDescription(wifi).performScrollTo().assertIsOff().performClick()
        compose.onNodeWithContentDescription(notifications).performScrollTo().assertIsOn().performClick()
        compose.waitUntil(5000) { looper.idle(); runBlocking { !prefs.autoplayNext.first() && prefs.downloadWifiOnly.first() && !prefs.notificationsEnabled.first() } }
        first.pause().stop().destroy()

        openSettings(autoplay)
        compose.onNodeWithContentDescription(autoplay).performScrollTo().assertIsOff()
        compose.onNodeWithContentDescription(wifi).performScrollTo().assertIsOn()
        compose.onNodeWithContentDescription(notifications).performScrollTo().assertIsOff()
    }
}
