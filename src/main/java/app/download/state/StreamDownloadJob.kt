/*
 * Redeems a Ready state's token for a download URL, then downloads the file and feeds its progress
 * into the view model. On success the state becomes Downloading, and each emission of
 * progressSource's flow goes to progressHandler with the same file. On a DownloadFailure the state
 * becomes Failed with its code and message.
 */
package app.download.state

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.data.remote.DownloadFailure
import app.data.remote.Success
import com.cylelia.data.api.DownloadRedeemResponse

fun streamDownloadJob(dvm: DownloadViewModel, state: Ready) {
    dvm.viewModelScope.launch {
        val result = dvm.repository.redeem(state.token)
        when (result) {
            is Success -> {
                val presignedUrl = (result.value as DownloadRedeemResponse).downloadUrl
                // The state starts at zero percent and zero bytes, so observers see Downloading
                // before the first progress update arrives.
                dvm._state.value = Downloading(state.file, 0, 0)

                // Download on the IO dispatcher and report each progress update.
                dvm.progressSource
                    .downloadFlow(
                        slug = dvm.slug,
                        url = presignedUrl,
                        displayName = state.file.name,
                        size = state.file.size,
                        mimeType = state.file.mimeType,
                        thumbnailUrl = state.file.thumbnailUrl,
                    ).flowOn(Dispatchers.IO)
                    .collect { dvm.progressHandler(state.file, it) }
            }
            is DownloadFailure -> {
                dvm._state.value = Failed(result.code, result.message)
            }
        }
    }
}
