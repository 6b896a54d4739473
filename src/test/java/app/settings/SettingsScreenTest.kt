/*
 * Starts MainActivity against the server held by ServerRule and opens the SETTINGS tab. Three
 * switches are each flipped once there. The test waits until UserPreferences holds the flipped
 * values, then destroys that activity and starts a fresh one. On the new activity it checks that
 * each switch shows the stored state. openSettings is used for both starts, so that both begin at
 * the same screen.
 */
package app.settings

import android.os.Looper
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
import app.navigation.ServerRule
import app.navigation.awaitWatchingAds
import app.prefs.UserPreferences
import com.cylelia.CyleLiaApplication
import com.cylelia.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the started app's SETTINGS tab: each switch stores its preference, shown again after the activity restarts. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    companion object {
        @ClassRule @JvmField val serving = ServerRule()
        private val server = serving.server
    }

    /**
     * An empty rule launches no activity itself; the test builds each activity with Robolectric.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * A getter, so each use gets the shadow of the current main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /** Starts MainActivity and opens the SETTINGS tab until the switch described [shown] is there. */
    private fun openSettings(shown: String) = Robolectric.buildActivity(MainActivity::class.java).setup().also {
        // Waits for the bottom navigation to show the SETTINGS label before clicking it.
        compose.awaitWatchingAds { compose.onAllNodesWithText(NavItem.SETTINGS.label).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(NavItem.SETTINGS.label).performClick()
        // The switch is located by its content description, so the tab counts as open only when
        // that switch exists.
        compose.awaitWatchingAds { compose.onAllNodesWithContentDescription(shown).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun eachSwitchStoresItsPreferenceAndIsShownAfterARestart() {
        val app = ApplicationProvider.getApplicationContext<CyleLiaApplication>()
        val prefs = (app.generatedComponent() as AppComponent).userPreferencesProvider.get()
        // Stored before any activity is built, so the first start already sees onboarding as
        // complete.
        runBlocking { prefs.updatePreference(UserPreferences.onboardingCompleteKey, true) }
        // The three looked-up strings are used below as the switches' content descriptions.
        val autoplay = app.getString(2131820964)
        val wifi = app.getString(2131820994)
        val notifications = app.getString(2131820981)
        val first = openSettings(autoplay)
        // The starting states are autoplay on, Wi-Fi-only off and notifications on; each click
        // flips one of them.
        compose.onNodeWithContentDescription(autoplay).performScrollTo().assertIsOn().performClick()
        compose.onNodeWithContentDescription(wifi).performScrollTo().assertIsOff().performClick()
        compose.onNodeWithContentDescription(notifications).performScrollTo().assertIsOn().performClick()
        // Each poll first idles the main looper so that posted work can run, then reads the three
        // stored flows until all three have flipped.
        compose.waitUntil(5000) { looper.idle(); runBlocking { !prefs.autoplayNext.first() && prefs.downloadWifiOnly.first() && !prefs.notificationsEnabled.first() } }
        // The first activity is fully destroyed, so the second start reads its switch states from
        // stored preferences.
        first.pause().stop().destroy()

        openSettings(autoplay)
        // After the restart each switch shows the flipped value: autoplay off, Wi-Fi-only on,
        // notifications off.
        compose.onNodeWithContentDescription(autoplay).performScrollTo().assertIsOff()
        compose.onNodeWithContentDescription(wifi).performScrollTo().assertIsOn()
        compose.onNodeWithContentDescription(notifications).performScrollTo().assertIsOff()
    }
}
