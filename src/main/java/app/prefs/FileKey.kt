package app.prefs

/** A finished download: the vault file at [path] with row [id]. */
data class FileKey(val path: String, val id: String)
