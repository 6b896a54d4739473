package app.download

/** The download stopped with [error] for [reason]; no partial file is kept. */
data class Failed(val error: Throwable, val reason: FailureReason) : DownloadState
