package com.cylelia.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Cached metadata for a single file the user has opened. */
@Entity(tableName = "recent_files")
data class RecentFileEntity(
    @PrimaryKey val slug: String,
    val name: String,
    val mimeType: String,
    val thumbnailUrl: String?,
    val visitedAt: Long,
)
