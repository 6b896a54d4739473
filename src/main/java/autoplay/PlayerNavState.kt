package autoplay

/** The end card: replay the item, count down to the next one, or offer it. */
sealed interface PlayerNavState {
    object Replay : PlayerNavState

    data class Next(val index: Int) : PlayerNavState

    data class Ended(val index: Int) : PlayerNavState
}
