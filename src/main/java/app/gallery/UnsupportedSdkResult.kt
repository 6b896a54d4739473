package app.gallery

/** The device is older than Android 10, where the gallery copy isn't offered. */
object UnsupportedSdkResult : SaveToGalleryResult() {
    override fun toString(): String = "Unsupported"
}
