/*
 * Signs in, opens my files, and goes to the import screen. Its pick button must launch an
 * ACTION_OPEN_DOCUMENT request. The test answers that request with two Uris installed by
 * PickedFiles, starts the import, and waits for two done markers. It then checks the server store
 * and returns to my files, where both new names must appear beside the existing notes.txt.
 */
package importstate

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.navigation.PickedFiles
import app.navigation.shown
import app.navigation.ServerRule
import app.navigation.awaitTag
import app.navigation.awaitWatchingAds
import app.navigation.signInAndOpen
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Two documents picked on the import screen, opened from my files, are uploaded one after the other and appear in my files. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class ImportFilesTest {
    companion object {
        @ClassRule @JvmField val serving = ServerRule()
        private val server = serving.server
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun twoPickedFilesAreImportedFromMyFiles() {
        // Returns the started activity, which is needed below to read and answer its
        // activity-for-result request.
        val activity = compose.signInAndOpen("main_files")
        compose.awaitTag("files_import")
        compose.onNodeWithTag("files_import").performClick()
        compose.awaitTag("import_pick")
        compose.onNodeWithTag("import_pick").performClick()
        // Lets the click's work finish, so that the document request has been launched before it
        // is read.
        compose.waitForIdle()
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, asked.intent.action)
        val resolver = ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver
        val picked = listOf("minutes.txt", "agenda.txt").map { PickedFiles.install(resolver, it) }
        // Both Uris go in one ClipData, the first as its initial item and the second added after,
        // as a multi-document pick answers.
        val answer = Intent().apply { clipData = ClipData.newRawUri("", picked[0]).apply { addItem(ClipData.Item(picked[1])) } }
        // Delivers the pick result to the activity as if the document picker had returned it.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, answer)
        compose.awaitTag("import_start")
        compose.onNodeWithTag("import_start").performClick()
        // One import_done node per file, so a count of 2 means both uploads have finished.
        compose.awaitWatchingAds { compose.onAllNodesWithTag("import_done").fetchSemanticsNodes().size == 2 }
        synchronized(server.store) {
            // Both names must be on the server, once each.
            assertEquals(2, server.store.files.values.count { it.name in listOf("minutes.txt", "agenda.txt") })
        }
        // back in my files, the list has reloaded with both
        compose.onNodeWithTag("gate_back").performClick()
        // notes.txt was already on the server; the two new names show that the list reloaded.
        compose.awaitWatchingAds { compose.shown("minutes.txt") && compose.shown("agenda.txt") && compose.shown("notes.txt") }
    }
}
