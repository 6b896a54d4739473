/*
 * Saves watch progress with negative values clamped to zero, marking it completed within five
 * seconds of a known duration.
 */
package app.player

import com.cylelia.data.db.entities.WatchProgressEntity

suspend fun PlayerViewModel.persistProgress(id: String, positionMs: Long, durationMs: Long) = watchProgressDao.upsert(WatchProgressEntity(slug = id, positionMs = positionMs.coerceAtLeast(0L), durationMs = durationMs.coerceAtLeast(0L), updatedAt = System.currentTimeMillis(), completed = durationMs > 0 && positionMs >= durationMs - 5000))
