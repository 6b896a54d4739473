/*
 * Requests a token for the next item ahead of time and stores it with its receipt time and
 * countdown, so resolvePlayResponse waits only for whatever remains.
 */
package app.player

import android.util.Log
import app.data.remote.DownloadFailure
import app.data.remote.Success
import app.playback.PlaybackItem
import com.cylelia.data.api.DownloadRequestResponse

/** Requests the token for [toPlay] ahead of time so [PlayerViewModel.resolvePlayResponse] can reuse it. */
suspend fun PlayerViewModel.prepareNext(toPlay: PlaybackItem) {
        val request = downloadRepo.request(toPlay.id, password = null, playlistId = playlistId?.let { "pl_$it" })
        when (request) {
            is Success -> {
                // The token is kept only while fileId still names this item; resolvePlayResponse
                // ignores a token whose fileId differs.
                if (fileId == toPlay.id) {
                    preparedToken = (request.value as DownloadRequestResponse).token
                    // Milliseconds from nanoTime, the same clock resolvePlayResponse subtracts
                    // from; for example, waitSeconds 5 stores waitMillis 5000.
                    tokenTime = System.nanoTime() / 1_000_000L
                    waitMillis = request.value.waitSeconds * 1000L
                }
            }
            is DownloadFailure -> Log.w("DISK621", "prepareNext request failed: ${request.message}")
        }
    }
