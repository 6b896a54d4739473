/*
 * Describes a downloaded_files row keyed by id, with indexes on originSlug and lastAccessedAt that
 * serve the slug lookup and the access-order sort.
 */
package com.cylelia.data.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "downloaded_files",
    indices = [
        Index(value = ["originSlug"]),
        Index(value = ["lastAccessedAt"]),
    ],
)
/**
 * The defaultValue annotations set the SQL column defaults, so rows inserted without those columns
 * get 0, empty text or NULL, and the DAO queries treat a sizeBytes or lastAccessedAt of 0 as not
 * recorded.
 */
data class DownloadedFileEntity(
    @PrimaryKey val id: String,
    val slug: String,
    val name: String,
    val path: String,
    val size: Long,
    val mimeType: String,
    val downloadedAt: Long,
    val lastPlayedAt: Long? = null,
    val playbackPosition: Long = 0L,
    val thumbnailPath: String? = null,
    @ColumnInfo(defaultValue = "0")
    val thumbnailIsCreator: Boolean = false,
    @ColumnInfo(defaultValue = "")
    val localPath: String = "",
    @ColumnInfo(defaultValue = "0")
    val sizeBytes: Long = 0L,
    @ColumnInfo(defaultValue = "0")
    val lastAccessedAt: Long = 0L,
    @ColumnInfo(defaultValue = "")
    val originSlug: String = "",
    @ColumnInfo(defaultValue = "NULL")
    val sha256: String? = null,
)
