/*
 * Signs in and opens my files and then the playlists list. It lists, searches, renames and deletes
 * files and creates a playlist, checking each change both on screen and in the server's store.
 * Dialogs are driven with the main clock advanced by hand between steps.
 */
package app.navigation

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.cylelia.R
import androidx.test.core.app.ApplicationProvider
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My files and the playlists list, reached from the shell's top bar when signed in. */
/** A tall screen, so that each list shows all its items at once. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class FilesScreensTest {
    companion object {
        @ClassRule @JvmField val serving = ServerRule()
        private val server = serving.server
    }

    @get:Rule val compose = createEmptyComposeRule()


    @Test
    fun myFilesListedSearchedRenamedAndOneDeleted() {
        compose.signInAndOpen("main_files")
        compose.awaitText("notes.txt")
        listOf("clip.mp4", "song.mp3", "dot.png").forEach { assert(compose.shown(it)) { it } }
        compose.onNodeWithTag("files_search").performTextInput("song")
        // The filter is confirmed by clip.mp4 leaving the screen, and the wait covers the frames
        // this takes.
        compose.awaitWatchingAds { !compose.shown("clip.mp4") }
        assert(compose.shown("song.mp3"))
        compose.onNodeWithTag("files_search").performTextClearance()
        compose.awaitText("clip.mp4")
        compose.onNodeWithTag("file_menu_f_song").performClick()
        // The rename entry's tag is found only in the unmerged tree, so the lookup searches there.
        compose.onNodeWithTag("file_menu_rename", useUnmergedTree = true).performClick()
        // While the dialog's text field is up, Compose never reports idle under Robolectric: the frames are run by hand.
        compose.mainClock.autoAdvance = false
        compose.frames()
        compose.onNodeWithTag("rename_field").performTextReplacement("tune.mp3")
        compose.frames()
        // The OK button is found by its resource string, so the match holds in whatever language
        // the test runs.
        compose.onNodeWithText(ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.action_ok)).performClick()
        compose.frames()
        // Automatic advancing is turned back on so the following waits see frames run.
        compose.mainClock.autoAdvance = true
        // Passes once the server's copy of f_song carries the new name.
        compose.awaitWatchingAds { synchronized(server.store) { server.store.files["f_song"]!!.name == "tune.mp3" } }
        assert(compose.shown("tune.mp3"))
        compose.onNodeWithTag("file_menu_f_notes").performClick()
        compose.onNodeWithTag("file_menu_delete", useUnmergedTree = true).performClick()
        compose.frames()
        compose.onNodeWithTag("delete_confirm").performClick()
        compose.frames()
        // The row goes at once; the server's delete follows in the background.
        compose.awaitWatchingAds { !compose.shown("notes.txt") && synchronized(server.store) { "f_notes" !in server.store.files } }
    }

    @Test
    fun playlistsListedAndANewOneOpensInTheEditor() {
        compose.signInAndOpen("main_playlists")
        compose.awaitText("Starter mix")
        assert(compose.shown("Drafts"))
        compose.onNodeWithTag("playlists_new").performClick()
        // The store holds three playlists once the new one exists next to Starter mix and Drafts,
        // and the editor then opens on it.
        compose.awaitWatchingAds { synchronized(server.store) { server.store.playlists.size == 3 } }
        compose.awaitTag("editor_add_files")
    }
}
