package util

import app.data.remote.FileItem
import com.cylelia.data.api.DashboardItemDto

object FileItemMapper {
    /** Maps a dashboard entry to a FileItem; null when it is not a file or lacks a needed field. */
    fun toFileItem(d: DashboardItemDto): FileItem? {
        if (d.type != "file") return null
        return FileItem(
            id = d.id,
            slug = d.slug,
            name = d.name ?: d.originalName ?: return null,
            mimeType = d.mimeType ?: return null,
            size = d.size ?: return null,
            viewCount = d.viewCount ?: 0L,
            downloadCount = d.downloadCount ?: 0L,
            thumbnailUrl = d.thumbnailUrl,
            createdAt = d.createdAt,
        )
    }
}
