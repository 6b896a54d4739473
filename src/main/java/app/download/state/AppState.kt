package app.download.state

/** The view model's name for the screen state. */
typealias AppState = DownloadState
