package app.upload

/** Where an upload stands: Idle, then UploadPicked, UploadProgress, and UploadSuccess or UploadFailed. */
sealed class UploadState {
    object Idle : UploadState()
}
