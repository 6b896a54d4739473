package app.player

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

class ExoPlaybackController(
    private val context: Context,
) : PlayerController {
    @Volatile
    private var player: ExoPlayer? = null
    private var currentUri: String? = null

    /**
     * Negative positions and non-positive durations are reported as 0.
     */
    fun getPosition(): Long = player?.currentPosition?.takeIf { it >= 0 } ?: 0L

    fun getDuration(): Long = player?.duration?.takeIf { it > 0 } ?: 0L

    /**
     * The volatile read skips the lock once a player exists; the second check inside it stops two
     * threads building two players.
     */
    fun getOrCreatePlayer(): ExoPlayer = player ?: synchronized(this) {
        player ?: ExoPlayer.Builder(context).build().also { created ->
            player = created
        }
    }

    override fun playUri(uri: String, startPositionMs: Long) {
        // Same URI: seek without reloading; a start of 0 keeps the current position.
        if (currentUri == uri) {
            if (startPositionMs > 0) getOrCreatePlayer().seekTo(startPositionMs)
            return
        }

        getOrCreatePlayer().apply {
            setMediaItem(MediaItem.fromUri(uri))
            prepare()
            if (startPositionMs > 0) seekTo(startPositionMs)
            playWhenReady = true
            currentUri = uri
        }
    }
}
