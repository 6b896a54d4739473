package app.download.state

import app.data.remote.DownloadErrorCode

/** Something went wrong, with an error code and an optional message. */
data class Failed(val code: DownloadErrorCode, val message: String?) : DownloadState()
