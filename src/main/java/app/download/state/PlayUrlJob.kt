/*
 * Asks the repository to play a Ready state's token, then moves the view model to Streaming on
 * success or to Failed on a DownloadFailure. The full response goes into playbackHandoff before
 * the state changes, so anything reacting to Streaming can already read it.
 */
package app.download.state

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.data.remote.DownloadFailure
import app.data.remote.Success
import com.cylelia.data.api.DownloadPlayResponse

fun playUrlJob(dvm: DownloadViewModel, state: Ready) {
    dvm.viewModelScope.launch {
        when (val result = dvm.repository.play(state.token, null)) {
            is Success -> {
                // A successful result is cast to DownloadPlayResponse, which gives the play URL
                // and video size.
                val response = result.value as DownloadPlayResponse
                // Keep the full response; the state only carries the URL and video size.
                dvm.playbackHandoff.set(response)
                dvm._state.value = Streaming(
                    file = state.file,
                    playUrl = response.playUrl,
                    videoWidth = response.videoWidth,
                    videoHeight = response.videoHeight,
                )
            }
            is DownloadFailure -> {
                dvm._state.value = Failed(result.code, result.message)
            }
        }
    }
}
