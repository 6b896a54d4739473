/*
 * Holds one file's identifiers, type, size, view and download counts.
 */
package app.data.remote

data class FileItem(
    val id: String,
    val slug: String,
    val name: String,
    val mimeType: String,
    val size: Long,
    val viewCount: Long,
    val downloadCount: Long,
    val thumbnailUrl: String?,
    val createdAt: String,
)
