package app.ui.media

/** What the image viewer shows. */
sealed interface MediaState

object LoadingState : MediaState

object ErrorState : MediaState

data class ReadyState(val path: String) : MediaState
