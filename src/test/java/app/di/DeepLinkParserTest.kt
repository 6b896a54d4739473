/*
 * Checks DeepLinkParser's slug extraction from ACTION_VIEW intents. File and playlist links give
 * their slugs, also with a www host and extra path segments. A foreign host, a slug containing a
 * dot, a missing slug, the wrong link kind or another intent action all give null.
 */
package app.di

import android.app.Application
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkParserTest {
    /**
     * Wraps a URL in an ACTION_VIEW intent, the only action the parser accepts in these tests.
     */
    private fun view(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    @Test
    fun fileAndPlaylistLinksGiveTheirSlugs() {
        assertEquals("Clip000001", DeepLinkParser.parseFileSlug(view("https://links.example/f/Clip000001")))
        // The www host is accepted, segments after the slug are ignored, and underscores and
        // dashes count as slug characters.
        assertEquals("Mix_01-a", DeepLinkParser.parsePlaylistSlug(view("https://www.links.example/p/Mix_01-a/extra")))
        // A file link is not read as a playlist link.
        assertNull(DeepLinkParser.parsePlaylistSlug(view("https://links.example/f/Clip000001")))
    }

    @Test
    fun foreignHostsBadSlugsAndOtherActionsAreRejected() {
        assertNull(DeepLinkParser.parseFileSlug(view("https://other.example/f/Clip000001")))
        // A dot in the slug makes it invalid.
        assertNull(DeepLinkParser.parseFileSlug(view("https://links.example/f/bad.slug")))
        assertNull(DeepLinkParser.parseFileSlug(view("https://links.example/f")))
        // A valid link under ACTION_SEND is still rejected.
        assertNull(DeepLinkParser.parseFileSlug(Intent(Intent.ACTION_SEND, Uri.parse("https://links.example/f/a"))))
    }
}
