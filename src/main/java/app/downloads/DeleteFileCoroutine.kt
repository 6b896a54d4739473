package app.downloads

import com.cylelia.data.db.entities.DownloadedFileEntity
import kotlinx.coroutines.CoroutineScope
import java.io.File

class DeleteFileCoroutine(val viewModel: VaultViewModel, val entity: DownloadedFileEntity) {
    suspend fun run(coroutineScope: CoroutineScope) {
        // The record is deleted even when removing the file fails.
        coroutineScope.runCatching {
            // delete() returns false for a missing file instead of throwing. Only thrown
            // exceptions are caught.
            File(entity.path).delete()
        }
        viewModel.dao.delete(entity.id)
    }
}
