package app.download

import com.cylelia.data.db.entities.DownloadedFileEntity

/** The file is in the vault under [entity]. */
data class Done(val entity: DownloadedFileEntity) : DownloadState
