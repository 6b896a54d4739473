package app.mediatype

/** A playlist's media type, from its wire value; the order picks the fallback icon. */
enum class MediaType {
    VIDEO,
    IMAGE,
    AUDIO,
    OTHER;

    companion object {
        /** Matches the wire value or a MIME type by its prefix ("video", "video/mp4"); anything else is [OTHER]. */
        fun fromValue(value: String?): MediaType {
            val prefix = value?.substringBefore('/')?.lowercase()
            return entries.firstOrNull { it.name.lowercase() == prefix } ?: OTHER
        }
    }
}
