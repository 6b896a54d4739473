/*
 * Launches MainActivity with launcher and VIEW intents against the shared test server and checks
 * where each start lands. A first start goes to onboarding and a later one to home, and a file
 * link opens the download page. A download fills the vault, saved progress resumes the player, and
 * an unknown slug shows the failure page. Sign-in is kept past an expired access token until
 * sign-out. Each test starts from cleared preferences, so any onboarding state is set within the
 * test.
 */
package app.navigation

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.edit
import app.intro.IntroPages
import app.prefs.UserPreferences
import app.prefs.userPrefsDataStore
import app.di.AppComponent
import app.player.ExoPlaybackController
import com.cylelia.CyleLiaApplication
import com.cylelia.MainActivity
import com.cylelia.data.db.entities.WatchProgressEntity
import kotlinx.coroutines.flow.first
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The app start through the real Application, DI and MainActivity: the launcher intent goes through splash
 * to onboarding on the first start and to home after it; file links (VIEW intents, Home's paste field) open the
 * download page, which downloads the file into the vault.
 */
@RunWith(RobolectricTestRunner::class)
class StartNavigationTest {
    companion object {
        @ClassRule @JvmField val serving = ServerRule()
        private val server = serving.server
    }

    @get:Rule val compose = createEmptyComposeRule()

    /** Each test is a first start: the preferences DataStore is a process-wide singleton that outlives a test. */
    @Before fun firstStart() = runBlocking { ApplicationProvider.getApplicationContext<android.content.Context>().userPrefsDataStore.edit { it.clear() }; Unit }

    private fun launch(intent: Intent) = Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    private fun launcherIntent(): Intent {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        return context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    }

    /**
     * Waits up to ten seconds for any node with the tag, through the rule's plain waitUntil.
     */
    private fun await(tag: String) = compose.waitUntil(10_000) { compose.onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty() }

    /**
     * File links use the links.example host with the slug after /f/.
     */
    private fun linkIntent(slug: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/f/$slug"))

    private fun awaitFile(name: String) = compose.awaitWatchingAds { compose.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun firstStartGoesThroughOnboardingToHomeAndLaterStartsGoHome() {
        val first = launch(launcherIntent())
        await("onboarding_next")
        // One click for each intro page takes the user past the last page to home.
        repeat(IntroPages.pages.size) { compose.onNodeWithTag("onboarding_next").performClick(); compose.waitForIdle() }
        await("home_paste_input")
        // The first activity is torn down fully before the second launch, which must find
        // onboarding already recorded and open home directly.
        first.pause().stop().destroy()
        launch(launcherIntent())
        await("home_paste_input")
    }

    @Test
    fun aFileLinkOpensItsDownloadPageAtStartAndFromTheRunningApp() {
        val app = launch(linkIntent("Clip000001"))
        awaitFile("clip.mp4")
        // The second link reaches the running activity as a new intent instead of a fresh launch.
        app.newIntent(linkIntent("Song000001"))
        awaitFile("song.mp3")
    }

    @Test
    fun aLinkPastedOnHomeOpensItsDownloadPage() {
        launch(launcherIntent())
        await("onboarding_next")
        repeat(IntroPages.pages.size) { compose.onNodeWithTag("onboarding_next").performClick(); compose.waitForIdle() }
        await("home_paste_input")
        // Foreign text is not opened: the hint is shown instead.
        compose.onNodeWithTag("home_paste_input").performTextInput("https://elsewhere.example/f/Clip000001")
        compose.onNodeWithTag("home_paste_submit").performClick()
        // Only the toast's presence is checked, not its wording.
        assertNotNull(ShadowToast.getTextOfLatestToast())
        compose.onNodeWithTag("home_paste_input").performTextClearance()
        compose.onNodeWithTag("home_paste_input").performTextInput("https://links.example/f/Clip000001")
        compose.onNodeWithTag("home_paste_submit").performClick()
        awaitFile("clip.mp4")
    }

    @Test
    fun aFileLinkIsDownloadedIntoTheVault() {
        launch(linkIntent("Clip000001"))
        compose.awaitTag("confirm_download")
        // The download takes two steps: confirming the page, then starting the download.
        compose.onNodeWithTag("confirm_download").performClick()
        compose.awaitTag("download_start")
        compose.onNodeWithTag("download_start").performClick()
        compose.awaitTag("download_done")
        val vault = File(ApplicationProvider.getApplicationContext<android.content.Context>().filesDir, "download_cache")
        // The vault directory holds exactly one file, of 262144 bytes.
        assertEquals(262144L, vault.listFiles()!!.single().length())
        val db = (ApplicationProvider.getApplicationContext<CyleLiaApplication>().generatedComponent() as AppComponent).appDatabaseProvider.get()
        assertEquals("clip.mp4", runBlocking { db.downloadedFileDao().observeAll().first() }.single().name)
        // A download also records the file in recent history under its slug.
        assertEquals("Clip000001", runBlocking { db.recentHistoryDao().observeRecentFiles(10).first() }.single().slug)
    }

    @Test
    fun watchStreamsAPlayableFileFromItsProgressAndAnUnknownLinkShowsTheFailure() {
        val component = ApplicationProvider.getApplicationContext<CyleLiaApplication>().generatedComponent() as AppComponent
        // Saved progress of 60_000 ms out of 120_000 for Clip000001, which the player is expected
        // to resume from.
        runBlocking { component.appDatabaseProvider.get().watchProgressDao().upsert(WatchProgressEntity("Clip000001", 60_000, 120_000, 1L, false)) }
        val app = launch(linkIntent("Clip000001"))
        compose.awaitTag("confirm_download")
        compose.onNodeWithTag("confirm_download").performClick()
        compose.awaitTag("download_watch")
        compose.onNodeWithTag("download_watch").performClick()
        compose.awaitTag("video_player_root")
        val player = component.playerControllerProvider.get() as ExoPlaybackController
        // Passes once the playback position reaches the saved 60_000 ms; a player not yet created
        // counts as 0.
        compose.awaitWatchingAds { (player.player?.currentPosition ?: 0) >= 60_000 }
        // Closing the stream goes back past the download page (which would open the stream again) to home.
        compose.onAllNodesWithTag("player_close")[0].performClick()
        compose.awaitTag("home_paste_input")
        app.newIntent(linkIntent("Missing001"))
        // The unknown slug Missing001 lands on the failure body, whose retry button carries this
        // tag.
        compose.awaitTag("download_retry")
        // The server's refusal of the ad challenge is what the page tells.
        assertTrue(compose.shown("File not found"))
    }

    @Test
    fun signInFromTheShellKeptPastTheAccessTokenThenSignOutFromSettings() {
        // Onboarding is marked done first, since firstStart has just cleared the preferences.
        runBlocking { UserPreferences(ApplicationProvider.getApplicationContext()).updatePreference(UserPreferences.onboardingCompleteKey, true) }
        val first = launch(launcherIntent())
        compose.signInFromTheShell("main_files")
        first.pause().stop().destroy()
        // The next launch finds the access token expired: its session check refreshes it, and the shell is signed in.
        val component = ApplicationProvider.getApplicationContext<CyleLiaApplication>().generatedComponent() as AppComponent
        // A zero expiry makes the stored access token count as expired, and commit writes it
        // synchronously, before the next launch reads it.
        component.tokenStore.get().prefs.edit().putLong("token_expiry", 0L).commit()
        launch(launcherIntent())
        // The shell comes up signed in, showing main_files, after the refresh.
        compose.awaitTag("main_files")
        compose.onNodeWithText(NavItem.SETTINGS.label).performClick()
        compose.awaitTag("settings_sign_out")
        compose.onNodeWithTag("settings_sign_out").performScrollTo().performClick()
        // Sign-out is confirmed by the shell offering its login entry again.
        compose.awaitTag("main_login")
    }
}
