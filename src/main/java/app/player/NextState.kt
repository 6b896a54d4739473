package app.player

/** What follows the item that just ended: played on its own, offered, or nothing. */
sealed interface NextState {
    data class AutoNext(val index: Int) : NextState

    data class ManualNext(val index: Int) : NextState

    object NoNext : NextState
}
