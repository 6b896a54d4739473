package app.di

/** Start request: open a shared file by its slug. */
data class FileSlug(val slug: String) : StartRequest {
    /**
     * This prints "File(slug=abc)", without the class name, for a slug "abc".
     */
    override fun toString(): String = "File(slug=$slug)"
}
