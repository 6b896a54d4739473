package app.download

/** What copying a response body into a file gives: [DownloadSuccess] or [StreamFailure]. */
sealed interface StreamResult
