/*
 * Everything runs in order inside start: the key store, the replacement server and the base-URL
 * system property are all in place before the activity launches, and the server is stopped only
 * after the scenario has closed. The screenshot comes from the decor view, and texts reads the
 * semantics tree, so the two output files are built in different ways.
 */
package launcher

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import keystore.SoftwareAndroidKeyStore
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.ReplacementServer

/**
 * The README's start command (tools/start-app.sh): Robolectric is the host here. Starts the replacement server,
 * points the app at it, launches the real app from the launcher intent (or a VIEW intent for -Dlink=URL), lets it
 * settle, then writes target/screen.png and target/screen-texts.txt. Not part of the test run (no Test suffix).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * An empty rule launches no activity of its own; its clock and node finders act on the
     * activity that ActivityScenario starts below.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun start() {
        SoftwareAndroidKeyStore.install()
        val server = ReplacementServer(File("stubs/server/data")).also { it.start() }
        System.setProperty("cylelia.api.baseUrl", server.baseUrl)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // When -Dlink is not given, the result is an empty string, which picks the launcher
        // intent.
        val link = System.getProperty("link").orEmpty()
        // The !! throws when the package declares no launcher activity.
        val intent = if (link.isEmpty()) context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        else Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
        // The twenty steps of 250 ms advance the test clock by 5000 ms in total and wait for idle
        // after each step. The use block closes the scenario before the server stops.
        ActivityScenario.launch<android.app.Activity>(intent).use { scenario ->
            repeat(20) { compose.mainClock.advanceTimeBy(250); compose.waitForIdle() }
            scenario.onActivity { activity ->
                val root = activity.window.decorView
                // The bitmap takes the decor view's current size; a width or height of zero makes
                // createBitmap throw.
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                // PNG is lossless, so the quality value of 100 has no effect. The target folder
                // must already exist.
                File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            // Passing false gives an empty list instead of failing when the screen has no Compose
            // root.
            val texts = compose.onAllNodes(isRoot()).fetchSemanticsNodes(atLeastOneRootRequired = false)
                .flatMap { texts(it) }
            // The postfix is always added, so an empty list still writes a single newline.
            File("target/screen-texts.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        }
        server.stop()
    }

    /**
     * The walk is depth-first and pre-order: a node's texts come first, then its content
     * descriptions, then each child in order. For example, a button labelled Retry with a child
     * icon described as Play yields ["Retry", "Play"].
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) +
            node.children.flatMap { texts(it) }
}
