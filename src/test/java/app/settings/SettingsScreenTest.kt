package app.settings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.cylelia.CyleLiaApplication
import java.io.File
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
import org.robolectric.android.controller.ActivityController
import android.os.Looper
import server.ReplacementServer

/** J23: the three settings cards' switches (SettingsViewModel from the app's component) store their preference, kept after the activity restarts. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    companion object {
        private val server = ReplacementServer(File("stubs/server/data"))

        @BeforeClass @JvmStatic
        fun start() { SoftwareAndroidKeyStore.install(); server.start(); System.setProperty("cylelia.api.baseUrl", server.baseUrl) }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun showSettings(c: AppComponent): ActivityController<ComponentActivity> {
        val vm = SettingsViewModel(c.userPreferencesProvider.get(), c.cacheSpecProvider.get() as app.download.CacheSpec, c.freeSpaceProbeProvider.get(), AppComponent.provideDownloadedFileDao(c))
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            val state = vm.state.collectAsState() as R.W_2<*>
            Column { for (mode in 0..2) SettingsCardContent(vm, state, mode).invoke(this, currentComposer, 0) }
        }
        return controller
    }

    @Test
    fun eachSwitchStoresItsPreference() {
        val app = ApplicationProvider.getApplicationContext<CyleLiaApplication>()
        val c = app.generatedComponent() as AppComponent
        val prefs = c.userPreferencesProvider.get()
        val autoplay = app.getString(2131820964)
        val wifi = app.getString(2131820994)
        val notifications = app.getString(2131820981)
        val first = showSettings(c)
        rule.onNodeWithContentDescription(autoplay).assertIsOn().performClick()
        rule.onNodeWithContentDescription(wifi).assertIsOff().performClick()
        rule.onNodeWithContentDescription(notifications).assertIsOn().performClick()
        rule.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); runBlocking { !prefs.autoplayNext.first() && prefs.downloadWifiOnly.first() && !prefs.notificationsEnabled.first() } }
        first.pause().stop().destroy()

        showSettings(c)
        rule.onNodeWithContentDescription(autoplay).assertIsOff()
        rule.onNodeWithContentDescription(wifi).assertIsOn()
        rule.onNodeWithContentDescription(notifications).assertIsOff()
    }
}
