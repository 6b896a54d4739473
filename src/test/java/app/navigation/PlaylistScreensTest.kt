/*
 * Signs in and adds a file from its menu in my files to an existing playlist and then to a new
 * one. In the editor it fills, publishes, reorders, trims, renames and deletes a new playlist,
 * checking each step in the server's store. Screens are stepped with frames. Dialogs with text
 * fields are read through dialogNode and clicked through their semantics actions, not through the
 * compose rule's finders.
 */
package app.navigation

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlin.math.abs
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Adding a file to a playlist from its menu in my files, and the playlist editor, from the started app signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class PlaylistScreensTest {
    companion object {
        @ClassRule @JvmField val serving = ServerRule()
        private val server = serving.server
    }

    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Waits until the text is shown, clicks it, then runs frames so the click's effects are drawn
     * before the next step.
     */
    private fun click(text: String) { compose.awaitWatchingAds { compose.shown(text) }; compose.onNodeWithText(text).performClick(); compose.frames() }

    /**
     * A copy of the playlist's item ids, or null once the playlist is gone from the store.
     */
    private fun items(id: String) = synchronized(server.store) { server.store.playlists[id]?.items?.toList() }

    /**
     * Runs the check under the store's lock, repeatedly, until it passes.
     */
    private fun awaitServer(test: () -> Boolean) = compose.awaitWatchingAds { synchronized(server.store) { test() } }


    /**
     * A Compose dialog holding a text field never gets idle under Robolectric (its root keeps a pending layout), so the
     * compose rule's finders, which wait for idle, hang there: the latest dialog's semantics are read directly instead.
     */
    private fun dialogNode(found: (SemanticsNode) -> Boolean): SemanticsNode {
        // Collects the view and all its descendants, depth first.
        fun walk(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
        // The dialog window must hold exactly one Compose root, or single throws.
        val root = walk(ShadowDialog.getLatestDialog()!!.window!!.decorView).filterIsInstance<ViewRootForTest>().single()
        // With merging off each node is seen on its own, and exactly one must pass the test.
        return root.semanticsOwner.getAllSemanticsNodes(false).single(found)
    }

    /** Runs the click of [this] node or of the nearest clickable node around it. */
    private fun SemanticsNode.click() {
        // Climbs from this node through its parents to the first with an OnClick action, so a text
        // inside a button clicks the button.
        generateSequence(this) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        compose.frames()
    }

    private fun openPicker(fileId: String) {
        compose.onNodeWithTag("file_menu_$fileId").performClick()
        compose.onNodeWithTag("file_menu_playlist", useUnmergedTree = true).performClick()
        compose.frames()
    }

    @Test
    fun aFileIsAddedToAPlaylistAndToANewOne() {
        compose.signInAndOpen("main_files")
        compose.awaitWatchingAds { compose.shown("song.mp3") }
        openPicker("f_song")
        click("Drafts")
        // Drafts already holds f_notes, and the picked file is appended after it.
        awaitServer { items("p_drafts") == listOf("f_notes", "f_song") }

        openPicker("f_song")
        compose.awaitTag("picker_new")
        compose.onNodeWithTag("picker_new").performClick()
        compose.frames()
        // The field's SetText action is called directly with the new title.
        dialogNode { it.config.getOrNull(SemanticsProperties.TestTag) == "new_playlist_field" }.config[SemanticsActions.SetText].action!!(AnnotatedString("Road trip"))
        compose.frames()
        dialogNode { it.config.getOrNull(SemanticsProperties.TestTag) == "picker_create" }.click()
        awaitServer { server.store.playlists.values.any { it.title == "Road trip" && it.items == listOf("f_song") } }
    }

    @Test
    fun aPlaylistIsFilledRenamedPublishedReorderedTrimmedAndDeleted() {
        compose.signInAndOpen("main_playlists")
        compose.awaitTag("playlists_new")
        compose.onNodeWithTag("playlists_new").performClick()
        compose.awaitTag("editor_add_files")
        // A new playlist is created with the title Untitled playlist, and its id drives the later
        // store checks.
        val id = synchronized(server.store) { server.store.playlists.values.single { it.title == "Untitled playlist" }.id }

        compose.onNodeWithTag("editor_add_files").performClick()
        compose.frames()
        listOf("clip.mp4", "song.mp3", "dot.png").forEach {
            compose.awaitWatchingAds { compose.shown(it) }
            // Each checkbox is found by position: the one whose vertical center lies within four
            // pixels of the file name's center belongs to that row.
            val y = compose.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.center.y
            val boxes = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox))
            boxes[boxes.fetchSemanticsNodes().indexOfFirst { b -> abs(b.boundsInRoot.center.y - y) < 4 }].performClick()
            compose.frames()
        }
        // The button counts the checked files, three here.
        click("Add (3)")
        awaitServer { items(id) == listOf("f_clip", "f_song", "f_pic") }

        compose.onNodeWithTag("editor_visibility").performClick()
        awaitServer { server.store.playlists[id]!!.visibility == "PUBLIC" }

        // The first down arrow moves the first item down: clip, song, pic becomes song, clip, pic.
        compose.onAllNodesWithText("↓")[0].performClick()
        awaitServer { items(id) == listOf("f_song", "f_clip", "f_pic") }
        // The first item's overflow menu now belongs to f_song, so Remove leaves clip and pic.
        compose.onAllNodesWithText("…")[0].performClick()
        compose.frames()
        click("Remove")
        awaitServer { items(id) == listOf("f_clip", "f_pic") }

        click("⋮")
        click("Rename")
        dialogNode { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Road mix"))
        compose.frames()
        // The Save button is picked out by its text, read from the first entry of the node's Text
        // property.
        dialogNode { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Save" }.click()
        awaitServer { server.store.playlists[id]!!.title == "Road mix" }

        click("⋮")
        click("Delete")
        // The first Delete is the menu entry and opens the confirmation; the second confirms it.
        click("Delete")
        awaitServer { items(id) == null }
        compose.awaitTag("playlists_new")
    }
}
