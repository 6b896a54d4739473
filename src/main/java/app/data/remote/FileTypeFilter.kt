package app.data.remote

/** Type filter of the file list; [key] is the api/files type parameter. */
enum class FileTypeFilter(val key: String) {
    ALL("all"),
    VIDEO("video"),
    AUDIO("audio"),
    IMAGE("image"),
    DOCUMENT("document"),
    OTHER("other"),
}
