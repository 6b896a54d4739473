package app.download

import com.cylelia.data.db.entities.DownloadedFileEntity
import java.io.File

/** The vault as its users see it; [DownloadCache] implements it. */
interface CacheSpec

/** The vault file of [entity], or null when it is gone. */
fun CacheSpec.resolveFile(entity: DownloadedFileEntity): File? = (this as DownloadCache).resolveFile(entity)
