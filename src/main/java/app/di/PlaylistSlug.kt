package app.di

/** Start request: open a shared playlist by its slug. */
data class PlaylistSlug(val slug: String) : StartRequest {
    /**
     * This prints "Playlist(slug=abc)", without the class name, for a slug "abc".
     */
    override fun toString(): String = "Playlist(slug=$slug)"
}
