package app.download

/** The whole body was written: [bytesWritten] bytes. */
data class DownloadSuccess(val bytesWritten: Long) : StreamResult

