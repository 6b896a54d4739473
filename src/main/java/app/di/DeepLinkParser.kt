package app.di

import android.content.Intent
import android.net.Uri
import java.util.regex.Pattern

/** Parses share deep links (view intents) into playlist and file slugs. */
object DeepLinkParser {

    /** Returns the slug of a playlist link (/p/{slug}), or null if the intent is not one. */
    @JvmStatic
    fun parsePlaylistSlug(intent: Intent?): String? {
        // Any action other than VIEW, or a null intent, yields null.
        if (intent?.action != Intent.ACTION_VIEW) return null
        val uri: Uri = intent.data ?: return null

        return uri.host?.let { host ->
            val normalized = host.removePrefix("www.")
            if (normalized != "links.example") return@let null

            val segments = uri.pathSegments
            // Segments after the slug are ignored.
            if (segments.size < 2 || segments[0] != "p") return@let null

            val slug = segments[1]
            // Path segments arrive already decoded. "+" rejects an empty slug, and only letters,
            // digits, "_" and "-" pass.
            val SLUG_PATTERN = Pattern.compile("^[A-Za-z0-9_-]+$")
            if (SLUG_PATTERN.matcher(slug).matches()) slug else null
        }
    }

    /** Returns the slug of a file link (/f/{slug}), or null if the intent is not one. */
    @JvmStatic
    fun parseFileSlug(intent: Intent?): String? {
        if (intent?.action != Intent.ACTION_VIEW) return null
        val uri: Uri = intent.data ?: return null

        return uri.host?.let { host ->
            val normalized = host.removePrefix("www.")
            if (normalized != "links.example") return@let null

            val segments = uri.pathSegments
            // The rules match parsePlaylistSlug, except that the first segment must be "f".
            if (segments.size < 2 || segments[0] != "f") return@let null

            val slug = segments[1]
            val SLUG_PATTERN = Pattern.compile("^[A-Za-z0-9_-]+$")
            if (SLUG_PATTERN.matcher(slug).matches()) slug else null
        }
    }
}
