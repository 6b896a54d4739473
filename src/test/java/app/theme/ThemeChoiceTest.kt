/*
 * Starts MainActivity against the server, opens the SETTINGS tab, and picks dark mode and the
 * indigo swatch on the theme card. It then checks the result through the colours that two chip
 * labels are drawn in. awaitDarkIndigo reads those colours with colourOf and compares them with
 * the default dark scheme and the indigo palette. The activity is then destroyed and a new one
 * started without any clicks. The same colours must appear again, which shows that the choice was
 * stored.
 */
package app.theme

import android.os.Looper
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import app.navigation.NavItem
import app.navigation.ServerRule
import app.navigation.awaitWatchingAds
import app.prefs.UserPreferences
import com.cylelia.CyleLiaApplication
import com.cylelia.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the started app's SETTINGS tab: choosing dark mode and the indigo palette on the theme card re-themes the app,
 * kept after the activity restarts. The colours are read from the screen's labels.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeChoiceTest {
    companion object {
        @ClassRule @JvmField val serving = ServerRule()
        private val server = serving.server
    }

    @get:Rule val compose = createEmptyComposeRule()

    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * The theme card counts as shown once its dark-mode chip tag exists.
     */
    private fun openSettings() = Robolectric.buildActivity(MainActivity::class.java).setup().also {
        compose.awaitWatchingAds { compose.onAllNodesWithText(NavItem.SETTINGS.label).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(NavItem.SETTINGS.label).performClick()
        compose.awaitWatchingAds { compose.onAllNodesWithTag("theme_mode_dark").fetchSemanticsNodes().isNotEmpty() }
    }

    /** The colour the label [text] is drawn in. */
    private fun colourOf(text: String): Color {
        // The GetTextLayoutResult semantics action fills this list with the label's current
        // layout; single() fails if it yields none or several.
        val layouts = mutableListOf<TextLayoutResult>()
        // useUnmergedTree finds the text node itself rather than the clickable parent its
        // semantics merge into.
        compose.onNodeWithText(text, useUnmergedTree = true).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts.single().layoutInput.style.color
    }

    /** Dark mode shows in the unselected (outlined) Light chip's label colour, the palette in the selected Dark chip's label: its onPrimary. */
    private fun awaitDarkIndigo(light: String, dark: String) = compose.waitUntil(5000) {
        // Idles the main looper on each poll so that recomposition after a theme change can run
        // before the colours are read.
        looper.idle()
        // palettes is searched by id, and first throws if no palette has the id indigo.
        colourOf(light) == darkColorScheme().onSurfaceVariant && colourOf(dark) == palettes.first { it.id == "indigo" }.onPrimary
    }

    @Test
    fun darkModeAndPaletteChosenOnTheThemeCardReThemeTheAppAndAreKept() {
        val app = ApplicationProvider.getApplicationContext<CyleLiaApplication>()
        // Writes through a directly built UserPreferences before the activity is started.
        runBlocking { UserPreferences(app).updatePreference(UserPreferences.onboardingCompleteKey, true) }
        val light = app.getString(2131820989)
        val dark = app.getString(2131820988)
        val first = openSettings()
        compose.onNodeWithTag("theme_mode_dark").performScrollTo().performClick()
        // Scrolls the swatch's parent into view, then clicks the swatch itself.
        compose.onNodeWithTag("theme_swatch_indigo").onParent().performScrollTo()
        compose.onNodeWithTag("theme_swatch_indigo").performClick()
        awaitDarkIndigo(light, dark)
        // Destroying the first activity makes the second start take its theme from stored
        // preferences.
        first.pause().stop().destroy()

        openSettings()
        // Only scrolls here: no choice is made again, so any match must come from the stored
        // theme.
        compose.onNodeWithTag("theme_mode_dark").performScrollTo()
        awaitDarkIndigo(light, dark)
    }
}
