package app.util

/** Text of the file cards' meta line (playlist.files.CardContent): a byte size and a view/download count. */
object Formatting {
    /** [bytes] as "512 B", "1.2 KB", "3.4 MB" or "1.0 GB". */
    fun MetaLine(bytes: Long): String = when {
        bytes < 1024 -> "$bytes B"
        bytes < 1024L * 1024 -> "%.1f KB".format(bytes / 1024.0)
        bytes < 1024L * 1024 * 1024 -> "%.1f MB".format(bytes / (1024.0 * 1024))
        else -> "%.1f GB".format(bytes / (1024.0 * 1024 * 1024))
    }

    /** [n] as "999", "1.2K" or "3.4M". */
    fun count(n: Long): String = when {
        n < 1000 -> n.toString()
        n < 1_000_000 -> "%.1fK".format(n / 1000.0)
        else -> "%.1fM".format(n / 1_000_000.0)
    }
}
