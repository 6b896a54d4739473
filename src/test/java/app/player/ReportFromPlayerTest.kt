/*
 * Runs the started app against the replacement server held by the class rule and opens a seeded
 * vault video in the player. A report is sent twice from the player's report sheet. The first send
 * uses an email the server refuses, and the sheet must show the HTTP error with no confirmation,
 * while the server stores nothing. After Retry, a valid send must leave exactly one stored report
 * carrying the file's slug and the chosen category.
 */
package app.player

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.navigation.NavItem
import app.navigation.ServerRule
import app.navigation.awaitTag
import app.navigation.awaitText
import app.navigation.awaitWatchingAds
import app.navigation.shown
import app.prefs.UserPreferences
import com.cylelia.CyleLiaApplication
import com.cylelia.MainActivity
import com.cylelia.data.db.entities.DownloadedFileEntity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A file opened in the player from its vault row is reported from the player's report button. */
@RunWith(RobolectricTestRunner::class)
class ReportFromPlayerTest {
    companion object {
        @ClassRule @JvmField val serving = ServerRule()
        private val server = serving.server
    }

    @get:Rule val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<CyleLiaApplication>()

    /** Fills and sends the report sheet (its nodes are pressed through their click actions: the sheet is a window of its own). */
    private fun report(category: String, email: String) {
        // Waiting for the category chip also covers the time the sheet takes to open after a press
        // of the report button.
        compose.awaitTag("report_category_$category")
        compose.onNodeWithTag("report_category_$category").performSemanticsAction(SemanticsActions.OnClick)
        // Cleared first, so the field ends up holding only the given address, whatever it held
        // before.
        compose.onNodeWithTag("report_email").performTextClearance()
        compose.onNodeWithTag("report_email").performTextInput(email)
        compose.onNodeWithTag("report_submit").performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun aFileIsReportedFromItsPlayerAndARefusedReportShowsItsError() {
        runBlocking {
            UserPreferences(app).updatePreference(UserPreferences.onboardingCompleteKey, true)
            val clip = File(app.filesDir, "clip.mp4").apply { writeText("clip") }
            AppComponent.provideDownloadedFileDao(app.generatedComponent() as AppComponent)
                .upsert(DownloadedFileEntity("dl0", "Clip000001", "clip.mp4", clip.path, 4, "video/mp4", 1L))
        }
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!).setup()
        compose.awaitWatchingAds { compose.onAllNodesWithText(NavItem.DOWNLOADS.label).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(NavItem.DOWNLOADS.label).performClick()
        compose.awaitTag("vault_search")
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasTestTag("vault_file_Clip000001"))
        compose.onNodeWithTag("vault_file_Clip000001").performClick()

        compose.awaitTag("player_report")
        compose.onNodeWithTag("player_report").performClick()
        // The server refuses a malformed email: its error is shown, not the confirmation, and nothing is stored.
        report("SPAM", "not-an-email")
        compose.awaitText("HTTP 400")
        // The pair checks two things together: the report's error is shown and the player's own
        // playback error is not.
        assertEquals(true to false, compose.shown("Couldn't send the report") to compose.shown("Can't play this file"))
        assertEquals(0, compose.onAllNodesWithTag("report_submitted").fetchSemanticsNodes().size)
        // The store is read under its own lock because the server's threads write to it.
        assertEquals(0, synchronized(server.store) { server.store.reports.size })
        // Retry is matched only inside report_sheet, so a Retry elsewhere in the tree cannot be
        // pressed by mistake.
        compose.onNode(hasText("Retry") and hasAnyAncestor(hasTestTag("report_sheet"))).performSemanticsAction(SemanticsActions.OnClick)
        report("PRIVACY", "viewer@example.com")
        compose.awaitTag("report_submitted")
        // single() fails if no report or more than one report was stored after the retry.
        val stored = synchronized(server.store) { server.store.reports.single() }
        assertEquals("Clip000001" to "PRIVACY", stored.slug to stored.category)
    }
}
