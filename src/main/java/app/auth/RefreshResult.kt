package app.auth

/** Outcome of one access-token refresh. */
sealed interface RefreshResult

/** The server issued [accessToken]. */
data class RefreshSuccess(val accessToken: String) : RefreshResult

/** The server rejected the refresh with HTTP [code]. */
data class RefreshFailed(val code: Int) : RefreshResult

/** The refresh call could not be made. */
object RefreshUnavailable : RefreshResult
