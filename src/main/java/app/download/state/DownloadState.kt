package app.download.state

/** What the download screen shows: one state at a time, from Idle through Completed or Failed. */
sealed class DownloadState
