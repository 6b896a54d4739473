/*
 * Stores one playback progress row per slug, where an upsert replaces that row and the lookup,
 * live feed and delete all go by the same slug.
 */
package com.cylelia.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.cylelia.data.db.entities.WatchProgressEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface WatchProgressDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(progress: WatchProgressEntity)

    /**
     * Returns null when no progress has been saved for the slug.
     */
    @Query("SELECT * FROM watch_progress WHERE slug = :slug")
    suspend fun get(slug: String): WatchProgressEntity?

    @Query("SELECT * FROM watch_progress")
    fun observeAll(): Flow<List<WatchProgressEntity>>

    @Query("DELETE FROM watch_progress WHERE slug = :slug")
    suspend fun delete(slug: String)
}
