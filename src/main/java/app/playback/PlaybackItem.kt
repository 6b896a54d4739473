package app.playback

/** One playable file of a queue, named by its slug. */
data class PlaybackItem(val id: String, val title: String, val mimeType: String?) {
    val fileId: String get() = id
}
