package app.download

/** What one byte download reports: progress ([RangeState]), [Done] or [Failed]. */
sealed interface DownloadState
