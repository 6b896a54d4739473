package app.download.state

import com.cylelia.data.api.DownloadFileInfo

/** The play URL has been fetched for streaming. */
data class Streaming(
    val file: DownloadFileInfo,
    val playUrl: String,
    val videoWidth: Int?,
    val videoHeight: Int?,
) : DownloadState()
