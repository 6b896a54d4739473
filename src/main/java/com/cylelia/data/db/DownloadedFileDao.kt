/*
 * Room access to the downloaded_files table: inserts that overwrite on a key clash, live and
 * one-shot reads, size totals, thumbnail and access-time updates, and deletes. The LRU listing and
 * the access timestamps set by touch let callers pick the least recently used entries first. Both
 * size totals fall back to the older size column wherever sizeBytes was never filled.
 */
package com.cylelia.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.cylelia.data.db.entities.DownloadedFileEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadedFileDao {

    /**
     * REPLACE deletes any row with the same id and inserts the new one, so a field not set on the
     * passed entity goes back to its default.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(file: DownloadedFileEntity)

    @Query("SELECT * FROM downloaded_files ORDER BY downloadedAt DESC")
    fun observeAll(): Flow<List<DownloadedFileEntity>>

    /**
     * Rows with sizeBytes of zero or less count their size column instead: rows (sizeBytes 0, size
     * 500) and (sizeBytes 200, size 900) total 700, and COALESCE turns an empty table's null into
     * 0.
     */
    @Query("SELECT COALESCE(SUM(CASE WHEN sizeBytes > 0 THEN sizeBytes ELSE size END), 0) FROM downloaded_files")
    fun observeTotalBytes(): Flow<Long>

    @Query("SELECT * FROM downloaded_files WHERE id = :id")
    suspend fun get(id: String): DownloadedFileEntity?

    /** Downloads ainda sem miniatura. */
    @Query("SELECT * FROM downloaded_files WHERE thumbnailPath IS NULL")
    suspend fun missingThumbnails(): List<DownloadedFileEntity>

    /** Localiza um download pelo slug de origem. */
    @Query("SELECT * FROM downloaded_files WHERE originSlug = :slug LIMIT 1")
    suspend fun findBySlug(slug: String): DownloadedFileEntity?

    /** Ordem para LRU: pelo ultimo acesso, ou pela data de download quando nao ha acesso registrado. */
    @Query(
        """
        SELECT * FROM downloaded_files
        ORDER BY CASE WHEN lastAccessedAt > 0 THEN lastAccessedAt ELSE downloadedAt END ASC
    """,
    )
    /**
     * A row accessed at 50 sorts before a row never accessed but downloaded at 80, because the
     * second falls back to its download time.
     */
    suspend fun listLruOrder(): List<DownloadedFileEntity>

    @Query(
        "UPDATE downloaded_files SET thumbnailPath = :path WHERE id = :id",
    )
    /**
     * Passing null clears the thumbnail, which puts the row back in the missingThumbnails result.
     */
    suspend fun setThumbnail(id: String, path: String?)

    @Query("SELECT COALESCE(SUM(CASE WHEN sizeBytes > 0 THEN sizeBytes ELSE size END), 0) FROM downloaded_files")
    suspend fun totalBytes(): Long

    /**
     * An unknown id matches no rows, so nothing changes and no error is raised.
     */
    @Query("UPDATE downloaded_files SET lastAccessedAt = :ts WHERE id = :id")
    suspend fun touch(id: String, ts: Long)

    @Query("DELETE FROM downloaded_files WHERE id = :id")
    suspend fun delete(id: String)

    @Query("DELETE FROM downloaded_files")
    suspend fun deleteAll()
}
