package app.retention

import app.download.FreeSpaceProbe
import com.cylelia.data.db.DownloadedFileDao
import com.cylelia.data.db.entities.DownloadedFileEntity

/** Makes room on the device for a coming download by dropping the least recently used vault files. */
object RetentionPolicy {
    suspend fun enforce(
        dao: DownloadedFileDao,
        probe: FreeSpaceProbe,
        quotaBytes: Long,
        evict: (DownloadedFileEntity) -> Unit,
    ) {
        for (entity in dao.listLruOrder()) {
            if (probe.availableBytes() >= quotaBytes) return
            evict(entity)
            dao.delete(entity.id)
        }
    }
}
