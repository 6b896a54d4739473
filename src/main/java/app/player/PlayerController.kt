package app.player

import androidx.media3.exoplayer.ExoPlayer
import com.cylelia.data.api.DownloadPlayResponse

/** The playback controller the view models, screens and the media session service share. */
interface PlayerController {
    val player: ExoPlayer?

    fun getOrCreatePlayer(): ExoPlayer

    fun playUri(uri: String, resumeMs: Long)

    fun openHandoff(uri: String, response: DownloadPlayResponse, resumeMs: Long)
}
