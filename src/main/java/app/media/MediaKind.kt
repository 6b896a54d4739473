package app.media

/** What a file is, by its MIME type: it picks the player, the viewer and the labels. */
enum class MediaKind {
    VIDEO,
    AUDIO,
    IMAGE,
    OTHER;

    companion object {
        fun fromMimeType(mimeType: String?): MediaKind = when {
            mimeType == null -> OTHER
            mimeType.startsWith("video/") -> VIDEO
            mimeType.startsWith("audio/") -> AUDIO
            mimeType.startsWith("image/") -> IMAGE
            else -> OTHER
        }

        fun fromString(mimeType: String?): MediaKind = fromMimeType(mimeType)
    }
}
