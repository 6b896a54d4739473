/*
 * Drives the started app under Robolectric through the vault on the DOWNLOADS tab and the recent
 * lists on the YOU tab. Rows are seeded straight into the downloaded-file DAO or the
 * recent-history repository before MainActivity is launched from its launcher intent. start() runs
 * before each test, installing the keystore and marking onboarding complete. Files on disk go
 * under the app's files directory, and the rows store their paths. Most waits go through
 * awaitWatchingAds or awaitTag, so any interstitial web ad shown during a flow is watched and
 * closed rather than stalling the check.
 */
package app.navigation

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.longClick
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import android.net.Uri
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.player.ExoPlaybackController
import app.prefs.UserPreferences
import com.cylelia.CyleLiaApplication
import com.cylelia.MainActivity
import com.cylelia.data.db.entities.DownloadedFileEntity
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import keystore.SoftwareAndroidKeyStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Vault rows on the DOWNLOADS tab open in the player or the image viewer; the YOU tab lists recent history. */
@RunWith(RobolectricTestRunner::class)
class VaultScreensTest {
    /**
     * The empty rule sets no content itself: each test builds MainActivity with launch(), and the
     * rule finds that activity's Compose nodes.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Read on every use rather than stored, so the application and its component always come from
     * the current test's Robolectric environment.
     */
    private val app get() = ApplicationProvider.getApplicationContext<CyleLiaApplication>()
    /**
     * Cast to AppComponent to reach its providers and the static provideDownloadedFileDao.
     */
    private val component get() = app.generatedComponent() as AppComponent

    /**
     * runBlocking makes the preference write finish before any test body launches the activity.
     */
    @Before fun start() = runBlocking {
        SoftwareAndroidKeyStore.install()
        UserPreferences(app).updatePreference(UserPreferences.onboardingCompleteKey, true)
    }

    /**
     * Built from the package's launcher intent and taken through setup() (create, start, resume,
     * visible); the !! fails the test at once if the package has no launcher activity.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!).setup()

    /** One second of 8 kHz mono 16-bit silence as a WAV file. */
    private fun wav(file: File) = file.apply {
        val samples = 8000 * 120 // two minutes, so that the clock the ad waits run on does not end it first
        // The 44 header bytes come before the sample data: 960000 samples at 2 bytes each make a
        // 1920044-byte buffer. It is little-endian as WAV requires and left zeroed, so every
        // sample is silent.
        val b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        // The RIFF size counts everything after its own 8 bytes, so it is the 36 remaining header
        // bytes plus the data. Then come PCM format 1, one channel, 8000 Hz, 16000 bytes per
        // second (8000 × 2), 2-byte frames, 16 bits per sample and the data chunk's length.
        b.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(samples * 2)
        // array() returns the whole backing buffer, header and zeroed samples alike, since the
        // buffer was sized exactly.
        writeBytes(b.array())
    }

    /**
     * A 4×4 ARGB bitmap compressed to PNG at quality 100 gives the picture row a real image file;
     * use closes the stream.
     */
    private fun png(file: File) = file.apply { outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }

    /** From the DOWNLOADS tab, taps the vault row of [slug] and waits for the screen tagged [root]. */
    private fun openFromVault(slug: String, root: String) {
        compose.awaitText(NavItem.DOWNLOADS.label)
        // Matching the click action as well picks the tab itself, not some other node that shows
        // the same label.
        compose.onNode(hasText(NavItem.DOWNLOADS.label) and hasClickAction()).performClick()
        compose.awaitTag("vault_search")
        // The vault list may not have composed the row yet, so the one scrollable node is scrolled
        // to the tagged row before the click; onNode fails if more than one node offers
        // scroll-to-node.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasTestTag("vault_file_$slug"))
        compose.onNodeWithTag("vault_file_$slug").performClick()
        compose.awaitTag(root)
    }

    @Test
    fun vaultRowsOpenInThePlayerAndTheImageViewer() {
        // Rows are written straight through the DAO, so the vault lists them without any download
        // taking place.
        val files = AppComponent.provideDownloadedFileDao(component)
        val clip = wav(File(app.filesDir, "clip.wav"))
        val sound = wav(File(app.filesDir, "song.wav"))
        val picture = png(File(app.filesDir, "picture.png"))
        runBlocking {
            // The video row holds the WAV bytes too: the player reads the container, not the MIME type.
            files.upsert(DownloadedFileEntity("dl0", "Clip000001", "clip.mp4", clip.absolutePath, clip.length(), "video/mp4", 1L))
            files.upsert(DownloadedFileEntity("dl1", "Song000001", "song.wav", sound.absolutePath, sound.length(), "audio/wav", 2L))
            files.upsert(DownloadedFileEntity("dl2", "Pic0000001", "picture.png", picture.absolutePath, picture.length(), "image/png", 3L))
        }
        val activity = launch()
        // Cast to reach the underlying player; the checks below assume the player screen drives
        // this same controller.
        val controller = component.playerControllerProvider.get() as ExoPlaybackController
        openFromVault("Clip000001", "video_player_root")
        // Ready means playWhenReady set, at least one media item and no error; while the player is
        // still null the == true yields false and the wait goes on.
        compose.awaitWatchingAds { controller.player?.let { it.playWhenReady && it.mediaItemCount > 0 && it.playerError == null } == true }
        // A double tap on the right half seeks ten seconds on (the player held still at 30 s).
        controller.player!!.run { pause(); seekTo(30_000) }
        // Ten pixels in from the right edge keeps the double tap inside the right half of the
        // first gesture layer.
        compose.onAllNodesWithTag("player_gestures")[0].performTouchInput { doubleClick(centerRight - Offset(10f, 0f)) }
        // Paused, the position only moves by the seek, so it must be exactly 30000 + 10000 = 40000
        // ms.
        compose.awaitWatchingAds { controller.player!!.currentPosition == 40_000L }
        // Leaving the app keeps the watch progress in the file's vault row.
        activity.pause()
        // The row is read back from the DAO on each poll until lastPlayedAt is set; runBlocking
        // bridges the DAO call inside the wait lambda.
        compose.awaitWatchingAds { runBlocking { files.get("dl0")!!.lastPlayedAt } != null }
        // Resumed before the close button is pressed, so the rest of the test runs on an active
        // activity.
        activity.resume()
        compose.onAllNodesWithTag("player_close")[0].performClick()
        compose.awaitTag("vault_search")
        // The same route for the audio row, now expecting the audio player's root.
        openFromVault("Song000001", "audio_player_root")
        compose.awaitWatchingAds { controller.player?.let { it.playWhenReady && it.mediaItemCount > 0 && it.playerError == null } == true }
        compose.onAllNodesWithTag("player_close")[0].performClick()
        // For the image row the test only checks that the image viewer's root appears.
        openFromVault("Pic0000001", "image_viewer_root")
    }

    /**
     * Matches any node whose test tag starts with prefix; nodes without a tag give null and never
     * match.
     */
    private fun tagged(prefix: String) = SemanticsMatcher(prefix) { it.config.getOrNull(SemanticsProperties.TestTag)?.startsWith(prefix) == true }

    /**
     * Counts every vault row currently in the semantics tree, whatever its slug.
     */
    private fun rows() = compose.onAllNodes(tagged("vault_file_")).fetchSemanticsNodes().size

    @Test
    fun downloadsTabSearchesDeletesAndSavesToTheGallery() {
        val files = AppComponent.provideDownloadedFileDao(component)
        // The bodies are the four bytes "clip" and "song", matching the size 4 stored in each row;
        // the gallery check later compares the written bytes against "clip".
        val clip = File(app.filesDir, "clip.mp4").apply { writeText("clip") }
        val song = File(app.filesDir, "song.mp3").apply { writeText("song") }
        runBlocking {
            files.upsert(DownloadedFileEntity("dl0", "Clip000001", "clip.mp4", clip.path, 4, "video/mp4", 1L))
            files.upsert(DownloadedFileEntity("dl1", "Song000001", "song.mp3", song.path, 4, "audio/mpeg", 2L))
        }
        launch()
        compose.awaitText(NavItem.DOWNLOADS.label)
        compose.onNodeWithText(NavItem.DOWNLOADS.label).performClick()
        compose.awaitWatchingAds { rows() == 2 }
        // The upper-case "SONG" must leave only the Song000001 row, so this step checks that the
        // search ignores letter case.
        compose.onNodeWithTag("vault_search").performTextInput("SONG")
        compose.awaitWatchingAds { rows() == 1 && compose.onAllNodesWithTag("vault_file_Song000001").fetchSemanticsNodes().size == 1 }
        compose.onNodeWithTag("vault_search").performTextClearance()
        // A term that matches neither row must empty the list, and clearing it must bring both
        // rows back.
        compose.onNodeWithTag("vault_search").performTextInput("nothing")
        compose.awaitWatchingAds { rows() == 0 }
        compose.onNodeWithTag("vault_search").performTextClearance()
        compose.awaitWatchingAds { rows() == 2 }

        // Saving a video is expected to insert into the video collection of the primary external
        // volume.
        val videos = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        val written = ByteArrayOutputStream()
        // The shadow resolver gives no real stream for MediaStore, so a stream is registered under
        // the Uri with id 1, where the save is expected to write.
        shadowOf(app.contentResolver).registerOutputStream(Uri.withAppendedPath(videos, "1"), written)
        compose.onNodeWithTag("vault_save_Clip000001").performClick()
        // Both the copied bytes and the toast are awaited, so the save has fully finished before
        // the insert is checked.
        compose.awaitWatchingAds { written.toString() == "clip" && ShadowToast.getTextOfLatestToast() == "Saved to your phone's gallery." }
        // single() also fails if the save inserted more than once.
        assertEquals(videos, shadowOf(app.contentResolver).insertStatements.single().uri)

        // A long press opens the row's delete confirmation; the dialog is a window of its own, so
        // plain waitUntil polls for its button.
        compose.onNodeWithTag("vault_file_Clip000001").performTouchInput { longClick() }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Delete").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Delete").performClick()
        // Waiting for "Delete" to disappear confirms the dialog closed before the rows are
        // counted.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Delete").fetchSemanticsNodes().isEmpty() }
        compose.awaitWatchingAds { rows() == 1 }
        // Deleting a row must also remove its file from disk, not only the database entry.
        assertFalse(clip.exists())

        compose.onNodeWithText(NavItem.SETTINGS.label).performClick()
        // The clear_vault control is awaited until it is enabled before it is scrolled to and
        // pressed.
        compose.awaitWatchingAds { compose.onAllNodes(hasTestTag("clear_vault") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("clear_vault").performScrollTo().performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Clear").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Clear").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Clear").fetchSemanticsNodes().isEmpty() }
        compose.onNode(hasText(NavItem.DOWNLOADS.label) and hasClickAction()).performClick()
        compose.awaitTag("vault_search")
        // The final state is checked three ways: no rows shown, the remaining song file gone from
        // disk, and the first emission of observeAll empty.
        compose.awaitWatchingAds { rows() == 0 && !song.exists() && runBlocking { files.observeAll().first() }.isEmpty() }
    }

    @Test
    fun youTabListsRemovesAndClearsRecentHistory() {
        // History entries are recorded through the repository before launch, with no file rows or
        // server involved.
        val recent = component.recentHistoryRepositoryProvider.get()
        runBlocking {
            // The creator's slug "maker" is what the YOU tab's creator tags below are built from.
            recent.recordCreator("maker", "Maker", "")
            recent.recordFile("Clip000001", "clip.mp4", "video/mp4", null)
            recent.recordFile("Song000001", "song.mp3", "audio/mpeg", null)
        }
        launch()
        compose.awaitText(NavItem.YOU.label)
        compose.onNodeWithText(NavItem.YOU.label).performClick()
        compose.awaitTag("you_file_Clip000001")
        compose.awaitTag("you_creator_maker")
        // Each remove button carries its entry's slug, and removing the creator must leave the
        // file entries in place.
        compose.onNodeWithTag("you_creator_remove_maker").performClick()
        compose.awaitWatchingAds { compose.onAllNodesWithTag("you_creator_maker").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithTag("you_file_remove_Clip000001").performClick()
        compose.awaitWatchingAds { compose.onAllNodesWithTag("you_file_Clip000001").fetchSemanticsNodes().isEmpty() }
        // The Song entry must still show after its neighbour's removal before clear all is
        // pressed.
        compose.awaitTag("you_file_Song000001")
        compose.onNodeWithTag("you_clear_all").performClick()
        // tagged("you_file_") matches every file entry and its remove button, so an empty result
        // means clear all removed every file entry.
        compose.awaitWatchingAds { compose.onAllNodes(tagged("you_file_")).fetchSemanticsNodes().isEmpty() }
    }
}
