package app.player

/** What the player screen shows around the video: nothing yet, playing, or a failure with or without retry. */
interface LoadingState : LoadState {
    object Idle : LoadingState

    object Ready : LoadingState

    data class ErrorResult(val message: String, val retryable: Boolean) : LoadingState
}
