package app.navigation

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.prefs.UserPreferences
import com.cylelia.MainActivity
import java.io.File
import java.time.Duration
import keystore.SoftwareAndroidKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ReplacementServer

/** A test class's replacement server (`@ClassRule`): the keystore stand-in installed, the server started, the app pointed at it. */
class ServerRule : ExternalResource() {
    val server = ReplacementServer(File("stubs/server/data"))

    override fun before() { SoftwareAndroidKeyStore.install(); server.start(); System.setProperty("cylelia.api.baseUrl", server.baseUrl) }

    override fun after() = server.stop()
}

/** The web ads shown so far: full-screen dialogs over a WebView (the app's own dialogs and sheets are not ads). */
fun webAds() = ShadowDialog.getShownDialogs().filter {
    (it.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ViewGroup)?.getChildAt(0) is WebView
}

/**
 * Waits until [found] holds, running the main looper's delayed posts (countdowns) and watching each ad the app shows
 * meanwhile (without Play services the web ads: a dialog whose close label comes after a 12 s countdown) to its end,
 * also in real time (the server takes a rewarded ad's viewing of >= 5 s), then closing it.
 */
fun ComposeTestRule.awaitWatchingAds(found: () -> Boolean) = waitUntil(60_000) {
    val looper = shadowOf(Looper.getMainLooper())
    looper.idleFor(Duration.ofMillis(200))
    webAds().lastOrNull()?.takeIf { it.isShowing }?.let { ad ->
        repeat(12) { looper.idleFor(Duration.ofSeconds(1)); Thread.sleep(500) }
        (ad.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
    }
    found()
}

/** Whether a node shows exactly [text]. */
fun ComposeTestRule.shown(text: String) = onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

/** Waits for a node showing exactly [text], watching the ads shown meanwhile. */
fun ComposeTestRule.awaitText(text: String) = awaitWatchingAds { shown(text) }

/** Waits for the node tagged [tag], watching the ads shown meanwhile. */
fun ComposeTestRule.awaitTag(tag: String) = awaitWatchingAds { onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty() }

/** Runs Compose frames and the main looper's clock: a Compose dialog's or menu's window lays out only on those. */
fun ComposeTestRule.frames() = repeat(20) { mainClock.advanceTimeByFrame(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

/** Signs in from the shell's top bar as the seed creator, then waits for [shown], a control of the signed-in shell. */
fun ComposeTestRule.signInFromTheShell(shown: String = "main_creator") {
    awaitTag("main_login")
    onNodeWithTag("main_login").performClick()
    awaitTag("login_email")
    onNodeWithTag("login_email").performTextInput("creator@example.com")
    onNodeWithTag("login_password").performTextInput("creator-pass-1")
    onNodeWithTag("login_submit").performClick()
    awaitTag(shown)
}

/** Onboarding done, the app started from the launcher, signed in from the shell as the seed creator, then [button] pressed; returns the activity. */
fun ComposeTestRule.signInAndOpen(button: String): MainActivity {
    val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
    runBlocking { UserPreferences(ctx).updatePreference(UserPreferences.onboardingCompleteKey, true) }
    val app = Robolectric.buildActivity(MainActivity::class.java, ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)!!).setup()
    signInFromTheShell(button)
    onNodeWithTag(button).performClick()
    return app.get()
}

/** The system picker's side in the upload and import tests: a document provider answering for picked documents, each [file]'s bytes under its own name. */
class PickedFiles : ContentProvider() {
    companion object {
        val file: File = File.createTempFile("picked", ".mp4").apply { writeBytes(ByteArray(300_000) { it.toByte() }) }

        /** Installs the provider and registers the document [name] with [resolver]; returns the Uri the picker hands back. */
        fun install(resolver: ContentResolver, name: String = "holiday.mp4"): Uri {
            Robolectric.setupContentProvider(PickedFiles::class.java, "picker.test")
            return Uri.parse("content://picker.test/$name").also { shadowOf(resolver).registerInputStream(it, file.inputStream()) }
        }
    }

    override fun onCreate() = true
    override fun getType(uri: Uri) = "video/mp4"
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(uri.lastPathSegment!!, file.length())) }
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
}
