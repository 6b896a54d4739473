package app.download.state

import com.cylelia.data.api.DownloadFileInfo

/** A download has started and is actively progressing. */
data class Downloading(
    val file: DownloadFileInfo,
    val percent: Int,
    val bytes: Long,
) : DownloadState()
