package com.cylelia.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Recently visited creators. */
@Entity(tableName = "recent_creators")
data class RecentCreatorEntity(
    @PrimaryKey val handle: String,
    val displayName: String,
    val avatarUrl: String?,
    val visitedAt: Long,
)
