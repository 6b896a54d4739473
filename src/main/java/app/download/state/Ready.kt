package app.download.state

import com.cylelia.data.api.DownloadFileInfo

/** The file and its token are known; downloading or streaming can start. */
data class Ready(val file: DownloadFileInfo, val token: String) : DownloadState()
