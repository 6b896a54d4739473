/*
 * Keeps two capped, newest-first histories: visited creators keyed by handle and visited files
 * keyed by slug. An upsert replaces an earlier visit of the same key. The prune calls cut each
 * table back to the given number of most recent rows.
 */
package com.cylelia.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.cylelia.data.db.entities.RecentCreatorEntity
import com.cylelia.data.db.entities.RecentFileEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface RecentHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertCreator(creator: RecentCreatorEntity)

    /**
     * The limit caps only the emitted list, not the table, and the flow emits again whenever
     * recent_creators changes.
     */
    @Query("SELECT * FROM recent_creators ORDER BY visitedAt DESC LIMIT :limit")
    fun observeRecentCreators(limit: Int): Flow<List<RecentCreatorEntity>>

    /**
     * Keeps the newest keep handles by visitedAt and deletes the rest, so keep 0 empties the
     * table; rows tied at the cutoff time may fall on either side.
     */
    @Query("DELETE FROM recent_creators WHERE handle NOT IN (SELECT handle FROM recent_creators ORDER BY visitedAt DESC LIMIT :keep)")
    suspend fun pruneCreators(keep: Int)

    @Query("DELETE FROM recent_creators WHERE handle = :handle")
    suspend fun deleteCreator(handle: String)

    @Query("DELETE FROM recent_creators")
    suspend fun clearCreators()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertFile(file: RecentFileEntity)

    @Query("SELECT * FROM recent_files ORDER BY visitedAt DESC LIMIT :limit")
    fun observeRecentFiles(limit: Int): Flow<List<RecentFileEntity>>

    /**
     * Same trimming as pruneCreators, keyed by slug: with keep 3 and five files, the two oldest by
     * visitedAt are deleted.
     */
    @Query("DELETE FROM recent_files WHERE slug NOT IN (SELECT slug FROM recent_files ORDER BY visitedAt DESC LIMIT :keep)")
    suspend fun pruneFiles(keep: Int)

    @Query("DELETE FROM recent_files WHERE slug = :slug")
    suspend fun deleteFile(slug: String)

    @Query("DELETE FROM recent_files")
    suspend fun clearFiles()
}
