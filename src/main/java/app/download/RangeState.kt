package app.download

/** Progress: [bytes] written of [total] (0 when unknown). */
data class RangeState(val bytes: Long, val total: Long) : DownloadState
