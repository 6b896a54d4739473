package app.data.remote

/** Outcome of a creator profile lookup: ProfileOk, ProfileError or [NotFound]. */
sealed interface ProfileResult {
    object NotFound : ProfileResult
}
