/*
 * Holds the upload screen's state as a StateFlow and drives its transitions: a pick sets
 * UploadPicked, starting moves to UploadProgress and launches the upload job, and cancelling or
 * resetting cancels that job and returns to Idle.
 */
package app.upload

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.UploadRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UploadViewModel(
    val repo: UploadRepository,
    val resolver: ContentResolver
) : ViewModel() {

    /**
     * Job of the running upload, cancelled before a new one starts and on cancel.
     */
    var pendingJob: Job? = null
    val uploadState: MutableStateFlow<UploadState> = MutableStateFlow(UploadState.Idle)
    val uiState: StateFlow<UploadState> = uploadState.asStateFlow()

    fun cancelUpload() {
        pendingJob?.cancel()
        pendingJob = null
        uploadState.value = UploadState.Idle
    }

    // What the upload screen calls: the picker's answer, start, reset, and the upload itself.

    fun onFilePicked(uri: Uri?) = UploadCallback(this, 0)(uri)

    /** Starts uploading the picked file (progress from 0); an earlier upload is cancelled. */
    fun startUpload() {
        val pending = uploadState.value as? UploadPicked ?: return
        pendingJob?.cancel()
        // Progress is set before the launch because the progress callback only updates an
        // UploadProgress state, so the first report already takes effect.
        uploadState.value = UploadProgress(pending.displayName, 0)
        pendingJob = viewModelScope.launch { upload(pending) }
    }

    fun reset() = cancelUpload()

    suspend fun upload(picked: UploadPicked) = UploadCoroutine(this, picked).run()
}
