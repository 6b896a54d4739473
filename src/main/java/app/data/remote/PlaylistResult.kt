package app.data.remote

/** Outcome of a public playlist lookup: OkResult, ErrorResult, [ForbiddenResult] or [NotFoundResult]. */
sealed interface PlaylistResult

/** The playlist is private. */
object ForbiddenResult : PlaylistResult

/** No playlist with that slug. */
object NotFoundResult : PlaylistResult
