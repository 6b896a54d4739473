package app.download.state

/** A request is on its way. */
object Loading : DownloadState()
