package app.earnings

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.cylelia.CyleLiaApplication
import com.cylelia.data.api.LoginRequest
import java.io.File
import keystore.SoftwareAndroidKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/** J20: the signed-in creator's dashboard shows lifetime, available and pending; refresh picks up a changed summary. */
@RunWith(RobolectricTestRunner::class)
class CreatorDashboardTest {
    companion object {
        private val server = ReplacementServer(File("stubs/server/data"))

        @BeforeClass @JvmStatic
        fun start() { SoftwareAndroidKeyStore.install(); server.start(); System.setProperty("cylelia.api.baseUrl", server.baseUrl) }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun shows(text: String) = rule.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); rule.onAllNodesWithTextExists(text) }

    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextExists(text: String) =
        runCatching { onNodeWithText(text).assertExists() }.isSuccess

    @Test
    fun dashboardShowsSummaryAndRefreshes() {
        val c = ApplicationProvider.getApplicationContext<CyleLiaApplication>().generatedComponent() as AppComponent
        val auth = c.authRepositoryProvider.get()
        runBlocking { auth.login { auth.authApi.login(LoginRequest("creator@example.com", "creator-pass-1")) } }
        val vm = CreatorViewModel(c.earningsRepositoryProvider.get())
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CreatorScreenLambda(vm.state.collectAsState() as R.W_2<*>, {}, {}).invoke(PaddingValues(), currentComposer, 0)
        }
        shows("Lifetime: 1.75 USD")
        shows("Available: 1.50 USD")
        shows("Pending: 0.25 USD")

        synchronized(server.store) { server.store.userByEmail("creator@example.com")!!.earnings.lifetime = 2.5 }
        vm.refresh()
        shows("Lifetime: 2.50 USD")
    }
}
