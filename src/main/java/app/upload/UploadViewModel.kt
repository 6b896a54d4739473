package app.upload

import android.content.ContentResolver
import androidx.lifecycle.ViewModel
import app.data.remote.UploadRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class UploadViewModel(
    val repo: UploadRepository,
    val resolver: ContentResolver
) : ViewModel() {

    var pendingJob: Job? = null
    val uploadState: MutableStateFlow<UploadState> = MutableStateFlow(UploadState.Idle)
    /**
     * Read-only view for observers; all writes go through uploadState.
     */
    val stateFlow: StateFlow<UploadState> = uploadState.asStateFlow()

    /**
     * Cancels any pending upload job and always resets the state to Idle, even with no job
     * pending.
     */
    fun cancelUpload() {
        pendingJob?.cancel()
        pendingJob = null
        uploadState.value = UploadState.Idle
    }
}
