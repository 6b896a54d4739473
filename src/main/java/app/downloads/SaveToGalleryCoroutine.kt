/*
 * Resolves a vault record to a file and runs the gallery save on the IO dispatcher. It then turns
 * each result type into one user-facing message and emits it on the view model's UI event flow.
 */
package app.downloads

import app.gallery.FailedResult
import app.gallery.OkResult
import app.gallery.GallerySave
import app.download.resolveFile
import app.gallery.UnsupportedSdkResult
import com.cylelia.data.db.entities.DownloadedFileEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** Copies a downloaded file into the gallery and reports the outcome as a UI event. */
class SaveToGalleryCoroutine(val viewModel: VaultViewModel, val entity: DownloadedFileEntity) {
    suspend fun run(coroutineScope: CoroutineScope) {
        // When resolution gives null, the call ends after emitting a message, so no save is tried
        // for a missing file.
        val file: File = viewModel.vault.resolveFile(entity) ?: run {
            viewModel.uiEvents.emit("This file is no longer available.")
            return
        }
        val result = withContext(Dispatchers.IO) {
            GallerySave(
                file = file,
                mimeType = entity.mimeType,
                contextHolder = viewModel.galleryExporter,
                displayName = entity.name,
            ).save(this)
        }
        // A FailedResult passes its own message through unchanged; the other results get fixed
        // text.
        val message: String = when (result) {
            is OkResult -> "Saved to your phone's gallery."

            is FailedResult -> result.message

            is UnsupportedSdkResult -> "Saving to the gallery needs Android 10 or newer."
        }
        viewModel.uiEvents.emit(message)
    }
}
