package app.playlist

/** What the up-next card offers: nothing, the next item (auto-advancing) or a skip. */
sealed interface UpNextAction {
    object Idle : UpNextAction
}
