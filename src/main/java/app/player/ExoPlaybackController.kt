/*
 * Wraps a single lazily built ExoPlayer that plays either a plain URI or a handed-off stream with
 * optional captions. getOrCreatePlayer reads the volatile field without a lock and checks it again
 * inside synchronized, so concurrent callers share one instance. Both play paths record
 * currentUri, and playUri uses it to seek instead of reloading the same media. The position and
 * duration getters return 0 when there is no player.
 */
package app.player

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import android.net.Uri
import android.util.Base64
import androidx.media3.common.MimeTypes
import com.cylelia.data.api.DownloadPlayResponse

class ExoPlaybackController(
    private val context: Context,
) : PlayerController {
    @Volatile
    override var player: ExoPlayer? = null
    var currentUri: String? = null

    fun getPosition(): Long = player?.currentPosition?.takeIf { it >= 0 } ?: 0L

    /**
     * ExoPlayer reports an unknown duration as a negative value, and takeIf maps that to 0.
     */
    fun getDuration(): Long = player?.duration?.takeIf { it > 0 } ?: 0L

    override fun getOrCreatePlayer(): ExoPlayer = player ?: synchronized(this) {
        player ?: ExoPlayer.Builder(context).build().also { created ->
            player = created
        }
    }

    override fun playUri(uri: String, resumeMs: Long) {
        // A repeat call only seeks. For example, playUri("a", 5000) after "a" is loaded jumps to 5
        // s, and a resumeMs of 0 leaves the position where it is.
        if (currentUri == uri) {
            if (resumeMs > 0) getOrCreatePlayer().seekTo(resumeMs)
            return
        }

        getOrCreatePlayer().apply {
            setMediaItem(MediaItem.fromUri(uri))
            prepare()
            if (resumeMs > 0) seekTo(resumeMs)
            playWhenReady = true
            currentUri = uri
        }
    }

    /** Plays a handed-off stream, side-loading its WebVTT captions text when it carries any. */
    override fun openHandoff(uri: String, response: DownloadPlayResponse, resumeMs: Long) {
        val vtt = response.captionsVtt
        val item = MediaItem.Builder().setUri(uri)
        if (!vtt.isNullOrBlank()) {
            // The captions are embedded as a base64 data URI. NO_WRAP keeps line breaks out of the
            // URI.
            val data = "data:text/vtt;base64," + Base64.encodeToString(vtt.toByteArray(), Base64.NO_WRAP)
            item.setSubtitleConfigurations(
                listOf(MediaItem.SubtitleConfiguration.Builder(Uri.parse(data)).setMimeType(MimeTypes.TEXT_VTT).build())
            )
        }
        getOrCreatePlayer().apply {
            setMediaItem(item.build())
            prepare()
            if (resumeMs > 0) seekTo(resumeMs)
            playWhenReady = true
            currentUri = uri
        }
    }
}
