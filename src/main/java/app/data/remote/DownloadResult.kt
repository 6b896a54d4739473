package app.data.remote

/**
 * Outcome of a download call: [Success] with the value, or [DownloadFailure]. The one Success
 * class also serves login results, so this is a kind of [Result].
 */
sealed class DownloadResult : Result() {
    typealias Success = app.data.remote.Success
}
