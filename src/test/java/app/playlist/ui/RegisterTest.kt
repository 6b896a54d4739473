/*
 * Uses the register form inside the started app, against the class-rule server. Every field but
 * the name is filled, and a date of birth is picked in the date picker after checking that only
 * days after today are disabled in the shown month. That submit must bring one "Required" error
 * and no token. Once the name is typed, the submit must sign in and reach the files control, and
 * the server must store a user born on the third of a month in 1995.
 */
package app.playlist.ui

import android.os.Looper
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import app.data.remote.AuthRepository
import app.di.AppComponent
import app.navigation.ServerRule
import app.prefs.UserPreferences
import com.cylelia.CyleLiaApplication
import com.cylelia.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the started app's shell, the register form refuses an empty field, then makes an account with a date of birth from its picker (future days disabled) and signs it in. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    companion object {
        @ClassRule @JvmField val serving = ServerRule()
        private val server = serving.server
    }

    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Idles the main looper on each poll so that posted work runs; the wait gives up after 10 s.
     */
    private fun awaitTag(tag: String) =
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); rule.onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Scrolled first because the form scrolls and lower fields may be off screen.
     */
    private fun type(tag: String, text: String) = rule.onNodeWithTag(tag).performScrollTo().performTextInput(text)

    @Test
    fun registersWithDateOfBirth() {
        val c = ApplicationProvider.getApplicationContext<CyleLiaApplication>().generatedComponent() as AppComponent
        val auth = c.authRepositoryProvider.get() as AuthRepository
        runBlocking { UserPreferences(ApplicationProvider.getApplicationContext()).updatePreference(UserPreferences.onboardingCompleteKey, true) }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)).setup()
        awaitTag("main_register")
        rule.onNodeWithTag("main_register").performClick()
        awaitTag("register_email")

        type("register_email", "new@example.com")
        type("register_password", "new-pass-123")
        type("register_confirm", "new-pass-123")
        // the date picker: past days only; to 1995 through the year list, a day of the shown month, OK
        rule.onNodeWithTag("register_dob").performScrollTo().performClick()
        // Day cells are clickable nodes whose text contains ", <current year>", so this collects
        // the days of the shown month of this year in grid order.
        val days = rule.onAllNodes(hasText(", " + java.time.Year.now(), substring = true) and hasClickAction()).fetchSemanticsNodes()
        // If no cell is marked "Today", indexOfFirst gives -1, and every day is then expected to
        // be disabled.
        val today = days.indexOfFirst { "Today" in it.config[SemanticsProperties.Text].first().text }
        // Each day after today's index must be disabled and each day up to it enabled: with today
        // at index 9, days 0 to 9 are enabled and 10 onward are disabled.
        assertEquals(days.indices.map { it > today }, days.map { SemanticsProperties.Disabled in it.config })
        rule.onNode(hasContentDescription("change the year", substring = true)).performClick()
        // The year list is the node that scrolls to an index along a vertical axis; it is scrolled
        // until 1995 is composed.
        rule.onNode(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToNode(hasText("year 1995", substring = true))
        rule.onNodeWithText("year 1995", substring = true).performClick()
        // Index 2 of the shown 1995 month's day cells is its third day, which the final check
        // expects as day 03.
        rule.onAllNodes(hasText(", 1995", substring = true) and hasClickAction())[2].performClick()
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithTag("register_age").performScrollTo().performClick()
        rule.onNodeWithTag("register_terms").performScrollTo().performClick()
        rule.onNodeWithTag("register_submit").performScrollTo().performClick()
        // Exactly one "Required", because only the name field was left empty.
        assertEquals(1, rule.onAllNodesWithText("Required").fetchSemanticsNodes().size)
        assertFalse(auth.hasValidToken())

        type("register_name", "New Person")
        rule.onNodeWithTag("register_submit").performScrollTo().performClick()
        awaitTag("main_files")
        assertTrue(auth.hasValidToken())
        // Only the year and the day are pinned, since the month is whichever one the picker
        // happened to show.
        synchronized(server.store) { assertTrue(server.store.userByEmail("new@example.com")!!.dateOfBirth.matches(Regex("1995-\\d\\d-03"))) }
    }
}
