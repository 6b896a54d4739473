/*
 * Checks that each UserPreferences flow reads its own key, so that no two flows share or swap
 * keys. Five keys are written straight into userPrefsDataStore, and three more through
 * updatePreference. Each flow is then read once with first().
 */
package app.prefs

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Runs under a plain Application rather than the manifest's application class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPreferencesTest {
    @Test
    fun eachFlowReadsItsOwnKey() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val prefs = UserPreferences(context)
        context.userPrefsDataStore.edit {
            it[UserPreferences.thumbnailGenVersionKey] = 7
            it[UserPreferences.appOpenAdLastShownAtKey] = 123456789L
            it[UserPreferences.adFreeCreditsKey] = 4
            it[UserPreferences.themeIdKey] = "ocean"
            it[UserPreferences.themeModeKey] = "dark"
        }
        prefs.updatePreference(UserPreferences.downloadWifiOnlyKey, true)
        prefs.updatePreference(UserPreferences.autoplayNextKey, false)
        prefs.updatePreference(UserPreferences.onboardingCompleteKey, true)
        assertEquals(7, prefs.thumbnailGenVersion.first())
        assertEquals(123456789L, prefs.appOpenAdLastShownAt.first())
        assertEquals(4, prefs.adFreeCredits.first())
        assertEquals("ocean", prefs.themeId.first())
        assertEquals("dark", prefs.themeMode.first())
        // notificationsEnabled, notificationEarnings and safePreviewMode are never written here,
        // so their true is what those flows give for a missing key; autoplayNext is false only
        // because it was written false above.
        assertEquals(listOf(true, true, true, true, false, true), listOf(prefs.onboardingComplete, prefs.downloadWifiOnly,
            prefs.notificationsEnabled, prefs.notificationEarnings, prefs.autoplayNext, prefs.safePreviewMode).map { it.first() })
    }
}
