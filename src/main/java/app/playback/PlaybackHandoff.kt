package app.playback

import com.cylelia.data.api.DownloadPlayResponse

/** Hands the play response of the download screen to the player. */
class PlaybackHandoff {
    var response: DownloadPlayResponse? = null
        private set

    fun set(response: DownloadPlayResponse) {
        this.response = response
    }
}
