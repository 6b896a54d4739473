/*
 * Keeps bounded lists of recently visited creators and files in the local database. Each record
 * call upserts one entry stamped with the current time in milliseconds and then asks the DAO to
 * prune that table to its cap. Because the upsert runs first, the new entry is already stored when
 * pruning happens. Calls with a blank key are ignored and write nothing.
 */
package app.data.remote

import com.cylelia.data.db.RecentHistoryDao
import com.cylelia.data.db.entities.RecentCreatorEntity
import com.cylelia.data.db.entities.RecentFileEntity

class RecentHistoryRepository(val dao: RecentHistoryDao) {

    suspend fun recordCreator(id: String, name: String, avatarUrl: String) {
        // The id is stored as the handle, so a blank id is dropped to avoid creating an
        // empty-keyed row.
        if (id.isBlank()) return
        dao.upsertCreator(
            RecentCreatorEntity(
                handle = id,
                displayName = name,
                avatarUrl = avatarUrl,
                visitedAt = System.currentTimeMillis(),
            ),
        )
        dao.pruneCreators(MAX_CREATORS)
    }

    suspend fun recordFile(slug: String, title: String, mimeType: String, thumbUrl: String?) {
        if (slug.isBlank()) return
        dao.upsertFile(
            RecentFileEntity(
                slug = slug,
                name = title,
                mimeType = mimeType,
                thumbnailUrl = thumbUrl,
                visitedAt = System.currentTimeMillis(),
            ),
        )
        dao.pruneFiles(MAX_FILES)
    }

    /**
     * Both tables are emptied one after another.
     */
    suspend fun clearHistory() {
        dao.clearCreators()
        dao.clearFiles()
    }

    // Upper bounds on the number of history entries kept
    private companion object {
        const val MAX_CREATORS = 30
        const val MAX_FILES = 100
    }
}
