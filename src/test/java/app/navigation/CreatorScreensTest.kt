/*
 * Drives MainActivity through the real app against the shared test server. It opens a recent
 * creator's profile and reads the dashboard's earnings before and after a server change made with
 * expired tokens. It follows a playlist deep link to the download confirmation and uploads a file
 * whose shared link parses back to its slug. The server store is read and changed under its own
 * lock.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.DeepLinkParser
import app.prefs.UserPreferences
import com.cylelia.CyleLiaApplication
import com.cylelia.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The creator's screens in the started app: a creator's public profile (c/{handle}) from the
 * You tab, the creator dashboard's earnings, a shared playlist link, and an upload from the shell's upload route.
 */
@RunWith(RobolectricTestRunner::class)
class CreatorScreensTest {
    companion object {
        /**
         * One server serves every test in the class, so whatever a test leaves in its store can be
         * seen by later tests.
         */
        @ClassRule @JvmField val serving = ServerRule()
        private val server = serving.server
    }


    @get:Rule val compose = createEmptyComposeRule()

    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Marks onboarding done before each launch, so the tests can reach the shell's tabs without
     * passing the intro.
     */
    @Before fun onboarded() = runBlocking { UserPreferences(context).updatePreference(UserPreferences.onboardingCompleteKey, true) }

    private fun launch(intent: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    /**
     * Matches as a substring, so a node whose text only contains the wanted words still counts.
     */
    private fun awaitTextContaining(text: String) = compose.awaitWatchingAds { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aRecentCreatorOpensTheirProfileWithTheirFiles() {
        val c = ApplicationProvider.getApplicationContext<CyleLiaApplication>().generatedComponent() as AppComponent
        // A creator recorded in recent history is what the You tab lists, under the test tag
        // you_creator_ann.
        runBlocking { c.recentHistoryRepositoryProvider.get().recordCreator("ann", "Ann", "") }
        launch()
        awaitTextContaining(NavItem.YOU.label)
        compose.onNodeWithText(NavItem.YOU.label).performClick()
        compose.awaitTag("you_creator_ann")
        compose.onNodeWithTag("you_creator_ann").performClick()
        compose.awaitTag("creator_back")
        awaitTextContaining("@ann")
        awaitTextContaining("Starter mix")
        // clip.mp4 may sit below the visible part of the profile, so the scrollable node is
        // scrolled to it; the call fails if no such node exists.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("clip.mp4"))
    }

    @Test
    fun theCreatorDashboardShowsEarningsAndRefreshesPastAnExpiredToken() {
        launch()
        compose.signInFromTheShell()
        compose.onNodeWithTag("main_creator").performClick()
        awaitTextContaining("Lifetime: 1.75 USD")
        awaitTextContaining("Available: 1.50 USD")
        // The lifetime figure is raised on the server while the dashboard still shows the old one,
        // so only a refresh can bring 2.50 to the screen.
        synchronized(server.store) { server.store.userByEmail("creator@example.com")!!.earnings.lifetime = 2.5 }
        // The access token has expired, so the refresh call is answered 401; the app refreshes once and retries.
        server.expireAccessTokens()
        compose.onNodeWithContentDescription("Refresh").performClick()
        awaitTextContaining("Lifetime: 2.50 USD")
    }

    @Test
    fun aSharedPlaylistLinkOpensThePlaylistAndItsItems() {
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/p/Mix0000001")))
        awaitTextContaining("Starter mix")
        awaitTextContaining("clip.mp4")
        // The file name can match more than one node, so the first is clicked, and the download
        // confirmation must then appear.
        compose.onAllNodesWithText("clip.mp4")[0].performClick()
        compose.awaitTag("confirm_download")
    }

    @Test
    fun aFilePickedOnTheUploadRouteUploadsAndItsSharedLinkOpensInTheApp() {
        val app = launch()
        compose.signInFromTheShell()
        compose.onNodeWithTag("main_upload").performClick()
        awaitTextContaining("Choose")
        val uri = PickedFiles.install(context.contentResolver)
        compose.onNodeWithText("Choose", substring = true).performClick()
        compose.waitForIdle()
        val request = shadowOf(app.get()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // The GET_CONTENT request is answered by hand with the picked URI, as a file picker would
        // return it.
        shadowOf(app.get()).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        awaitTextContaining("holiday.mp4")
        // Requiring a click action skips any non-clickable node carrying the same text.
        compose.onNode(hasText("Upload") and hasClickAction()).performClick()
        compose.awaitWatchingAds { synchronized(server.store) { server.store.files.values.any { it.name == "holiday.mp4" } } }
        val slug = synchronized(server.store) { server.store.files.values.single { it.name == "holiday.mp4" }.slug }
        awaitTextContaining(slug)
        compose.onNodeWithText("Share link").performClick()
        @Suppress("DEPRECATION")
        val shared = shadowOf(app.get()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals(slug, DeepLinkParser.parseFileSlug(Intent(Intent.ACTION_VIEW, Uri.parse(shared))))
    }
}
