/*
 * Groups a slug with the final file and its partial file.
 */
package app.download

import java.io.File

internal data class DownloadPaths(
    val safeSlug: String,
    val finalFile: File,
    val partFile: File,
)
