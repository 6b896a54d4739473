/*
 * The state moves from Idle to Ready on a pick, from Ready to Progress on startImport, and then to
 * Finished or Failed. reset returns it to Idle from any state. A single private UploadViewModel is
 * reused for every file, so files upload strictly one after another and its uiState is read after
 * each upload to sort the file into uploaded or failed.
 */
package importstate

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.UploadRepository
import app.upload.UploadFailed
import app.upload.UploadPicked
import app.upload.UploadProgress
import app.upload.UploadSuccess
import app.upload.UploadViewModel
import com.cylelia.data.api.UploadResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Batch import: there is no import endpoint, so the picked documents are a queue of uploads, each going in turn
 * through the upload path (UploadViewModel's upload) to api/upload; they then appear in my files.
 */
class ImportViewModel(repo: UploadRepository, resolver: ContentResolver) : ViewModel() {
    private val uploader = UploadViewModel(repo, resolver)
    private val state = MutableStateFlow<ImportUiState>(IdleImportState)
    val uiState: StateFlow<ImportUiState> = state.asStateFlow()
    private var job: Job? = null

    /** The document picker's answer; nothing picked leaves the state as it is. */
    fun onDocumentsPicked(uris: List<Uri>) {
        if (uris.isEmpty()) return
        // Each URI goes through the uploader's own pick logic, and its UploadPicked state is read
        // back right after the call.
        state.value = ReadyImportState(uris.map { uploader.onFilePicked(it); uploader.uiState.value as UploadPicked })
    }

    fun startImport() {
        // Does nothing unless the state is Ready.
        val files = (state.value as? ReadyImportState)?.files ?: return
        job = viewModelScope.launch {
            val uploaded = ArrayList<UploadResponse>()
            val failed = ArrayList<String>()
            for ((i, file) in files.withIndex()) {
                state.value = ProgressImportState(i, files.size, file.displayName, 0)
                // A child coroutine copies the uploader's progress percent into the import state
                // while upload runs, and it is cancelled once that file ends.
                val progress = launch {
                    uploader.uiState.collect { s -> if (s is UploadProgress) state.value = ProgressImportState(i, files.size, file.displayName, s.percent) }
                }
                // Set before each upload so that a result left from the previous file is not read
                // as this file's end.
                uploader.uploadState.value = UploadProgress(file.displayName, 0)
                uploader.upload(file)
                progress.cancel()
                when (val end = uploader.uiState.value) {
                    is UploadSuccess -> uploaded.add(end.response)
                    is UploadFailed -> failed.add("${file.displayName}: ${end.message}")
                    else -> {}
                }
            }
            // If every file failed, the result is Failed with one line per file. For example, 2 of
            // 3 uploaded gives Finished with one failed line.
            state.value = if (uploaded.isEmpty()) FailedImportState(failed.joinToString("\n")) else FinishedImportState(uploaded, failed)
        }
    }

    fun reset() {
        // Cancelling the job stops the loop, and the uploader and state then return to their idle
        // values.
        job?.cancel()
        uploader.reset()
        state.value = IdleImportState
    }
}
