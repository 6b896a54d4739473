package app.theme

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.navigation.DispatchAction
import com.cylelia.CyleLiaApplication
import java.io.File
import keystore.SoftwareAndroidKeyStore
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import theme.ThemeComposables

/** J24: the theme card's actions (DispatchAction 25 and 26) make AppTheme dark with the chosen palette, kept after a restart. */
@RunWith(RobolectricTestRunner::class)
class ThemeChoiceTest {
    companion object {
        private val server = ReplacementServer(File("stubs/server/data"))

        @BeforeClass @JvmStatic
        fun start() { SoftwareAndroidKeyStore.install(); server.start(); System.setProperty("cylelia.api.baseUrl", server.baseUrl) }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    @get:Rule
    val rule = createEmptyComposeRule()

    private var primary = Color.Unspecified
    private var background = Color.Unspecified

    private fun showThemed(): ActivityController<ComponentActivity> {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val body: @Composable () -> Unit = {
            primary = MaterialTheme.colorScheme.primary
            background = MaterialTheme.colorScheme.background
        }
        activity.setContent { ThemeComposables.AppTheme(Z.b_2.b(1, body, currentComposer), currentComposer, 6) }
        rule.waitForIdle()
        return controller
    }

    @Test
    fun darkModeAndPaletteAreAppliedAndKept() {
        ApplicationProvider.getApplicationContext<CyleLiaApplication>()
        val rose = palettes.first { it.id == "rose" }
        val first = showThemed()
        val vm = ViewModelProvider(first.get())[ThemeViewModel::class.java]
        DispatchAction(vm, "dark", 25)()
        DispatchAction(vm, rose, 26)()
        rule.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); primary == rose.primaryBright }
        assertEquals(darkColorScheme().background, background)
        first.pause().stop().destroy()

        primary = Color.Unspecified
        showThemed()
        rule.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); primary == rose.primaryBright }
        assertEquals(darkColorScheme().background, background)
    }
}
