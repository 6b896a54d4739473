package app.download.state

/** Nothing requested yet. */
object Idle : DownloadState()
