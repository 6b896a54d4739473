package app.format

import app.util.formatBytes

/** Display formats of file lists. */
object Formatters {
    /** A file size for display, e.g. "1.5 KB" (see [formatBytes]). */
    @JvmStatic
    fun formatSize(bytes: Long): String = formatBytes(bytes)
}
