/*
 * Shares a file slug through LinkActionLambda from a real ComponentActivity, takes the text out of
 * the started chooser, and checks that DeepLinkParser turns that text back into the same slug.
 */
package app.di

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedLinkTest {
    @Test
    fun aSharedFileLinkParsesBackToItsSlug() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Invoking the lambda with a slug starts a chooser, recorded by the activity's shadow.
        LinkActionLambda(activity, 1).invoke("Clip000001")
        val chooser = shadowOf(activity).nextStartedActivity
        @Suppress("DEPRECATION")
        val shared = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)
        // The shared text, opened as a view intent, parses back to the original slug.
        assertEquals("Clip000001", DeepLinkParser.parseFileSlug(Intent(Intent.ACTION_VIEW, Uri.parse(shared))))
    }
}
