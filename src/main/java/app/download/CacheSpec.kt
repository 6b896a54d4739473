package app.download

import com.cylelia.data.db.entities.DownloadedFileEntity
import java.io.File

/** The download vault as its readers see it; [DownloadCache] is the one implementation. */
interface CacheSpec {
    fun resolveFile(entity: DownloadedFileEntity): File?
}
