package app.playback

import com.cylelia.data.api.DownloadPlayResponse

/** Hands a play response or a queue from the screen that fetched it to the player. */
class PlaybackHandoff {
    @Volatile
    var response: DownloadPlayResponse? = null

    @Volatile
    var pendingQueue: PlaybackQueue? = null

    fun set(value: DownloadPlayResponse) {
        response = value
    }

    /** The stored response for [playUrl], taken out; null when none is stored for it. */
    @Synchronized
    fun take(playUrl: String): DownloadPlayResponse? =
        response?.takeIf { it.playUrl == playUrl || it.url == playUrl }?.also { response = null }
}
