package com.cylelia.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Per-slug watch progress. */
@Entity(tableName = "watch_progress")
data class WatchProgressEntity(
    @PrimaryKey val slug: String,
    val positionMs: Long,
    val durationMs: Long,
    val updatedAt: Long,
    val completed: Boolean,
)
