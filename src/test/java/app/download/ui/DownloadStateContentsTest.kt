/*
 * Renders the Ready and Failed download bodies together in one activity and clicks the watch,
 * download and retry buttons by test tag. It checks that each click reached its own callback in
 * that order, and that a NOT_FOUND failure shows its resource text.
 */
package app.download.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.data.remote.DownloadErrorCode
import app.download.state.Failed
import app.download.state.Ready
import com.cylelia.R
import com.cylelia.data.api.DownloadFileInfo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The download screen's Ready and Failed bodies, called with an explicit composer as AnimatedStateContent does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadStateContentsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun readyButtonsActAndFailureShowsItsCodeText() {
        val clicks = mutableListOf<String>()
        // The file is marked playable, and the test relies on the Ready body offering the watch
        // button next to download.
        val file = DownloadFileInfo("clip.mp4", 262144, "video/mp4", playable = true, mediaKind = "video")
        // The empty compose rule launches nothing itself, so a real activity is set up here and
        // the rule finds the composition it hosts.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ReadyContent(Ready(file, "t"), { clicks += "watch" }, { clicks += "download" }, currentComposer, 0)
            FailedContent(Failed(DownloadErrorCode.NOT_FOUND, null), { clicks += "retry" }, {}, currentComposer, 0)
        }
        rule.onNodeWithTag("download_watch").performClick()
        rule.onNodeWithTag("download_start").performClick()
        rule.onNodeWithTag("download_retry").performClick()
        // The expected text is read from resources, so the check holds in whatever locale the test
        // runs.
        rule.onNodeWithText(activity.getString(R.string.download_error_not_found)).assertExists()
        // Only these three callbacks record anything, so a button wired to the wrong lambda shows
        // up as a wrong, extra or missing entry.
        assertEquals(listOf("watch", "download", "retry"), clicks)
    }
}
