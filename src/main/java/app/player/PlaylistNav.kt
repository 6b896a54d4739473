package app.player

/** Whether the active playlist has an item before and after the current one. */
data class PlaylistNav(val canPlayPrevious: Boolean, val canPlayNext: Boolean)
