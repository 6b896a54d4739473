package app.playback

/** A playlist handed to the player, starting at [startIndex]. */
data class PlaybackQueue(val startIndex: Int, val playlistId: String?, val items: List<PlaybackItem>)
