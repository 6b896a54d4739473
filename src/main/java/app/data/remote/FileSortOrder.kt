package app.data.remote

/** Sort order of the file list; [key] is the api/files sort parameter. */
enum class FileSortOrder(val key: String) {
    NEWEST("newest"),
    OLDEST("oldest"),
    NAME("name"),
    SIZE("size"),
    VIEWS("views"),
    DOWNLOADS("downloads"),
}
