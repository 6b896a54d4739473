/*
 * Declares the Room database over four tables at schema version 5, with one DAO accessor for each
 * data area, the database file name, and one migration object per version hop from 1 up to 5. Each
 * object covers a single hop, so Room chains all four in order when it upgrades a version 1 file.
 */
package com.cylelia.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

import callables.VersionMigration

import com.cylelia.data.db.entities.DownloadedFileEntity
import com.cylelia.data.db.entities.RecentCreatorEntity
import com.cylelia.data.db.entities.RecentFileEntity
import com.cylelia.data.db.entities.WatchProgressEntity

@Database(
    entities = [
        DownloadedFileEntity::class,
        WatchProgressEntity::class,
        RecentCreatorEntity::class,
        RecentFileEntity::class,
    ],
    version = 5,
    exportSchema = true,
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun downloadedFileDao(): DownloadedFileDao
    abstract fun watchProgressDao(): WatchProgressDao
    abstract fun recentHistoryDao(): RecentHistoryDao

    companion object {
        const val DB_NAME = "cylelia.db"

        // O ultimo argumento identifica o passo de migracao executado.
        @JvmField
        val MIGRATION_1_2: Migration = VersionMigration(1, 2, 0)

        @JvmField
        val MIGRATION_2_3: Migration = VersionMigration(2, 3, 1)

        @JvmField
        val MIGRATION_3_4: Migration = VersionMigration(3, 4, 2)

        /**
         * The last hop ends at 5, the version declared above, so raising that version needs
         * another step added here.
         */
        @JvmField
        val MIGRATION_4_5: Migration = VersionMigration(4, 5, 3)
    }
}
