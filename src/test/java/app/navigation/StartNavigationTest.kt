package app.navigation

import android.content.Intent
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.intro.IntroPages
import com.cylelia.MainActivity
import java.io.File
import keystore.SoftwareAndroidKeyStore
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.ReplacementServer

/**
 * The app start (issue 6) through the real Application, DI and MainActivity: the launcher intent goes through splash
 * to onboarding on the first start and to home after it.
 */
@RunWith(RobolectricTestRunner::class)
class StartNavigationTest {
    companion object {
        private val server = ReplacementServer(File("stubs/server/data"))

        @BeforeClass @JvmStatic
        fun start() { SoftwareAndroidKeyStore.install(); server.start(); System.setProperty("cylelia.api.baseUrl", server.baseUrl) }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun launch(intent: Intent) = Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    private fun launcherIntent(): Intent {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        return context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    }

    private fun await(tag: String) = compose.waitUntil(10_000) { compose.onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun firstStartGoesThroughOnboardingToHomeAndLaterStartsGoHome() {
        val first = launch(launcherIntent())
        await("onboarding_next")
        repeat(IntroPages.pages.size) { compose.onNodeWithTag("onboarding_next").performClick(); compose.waitForIdle() }
        await("home_paste_input")
        first.pause().stop().destroy()
        launch(launcherIntent())
        await("home_paste_input")
    }
}
