package callables

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.db.callables.AppDatabaseSchemaDelegate

/**
 * No earlier schema is kept in the tree, so every step brings what it finds to the version-5
 * layout: downloaded_files gets the columns it lacks (with the defaults the schema delegate checks),
 * then the delegate's CREATE ... IF NOT EXISTS adds missing tables and indices. Rows stay.
 */
class VersionMigration(startVersion: Int, endVersion: Int, val step: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        val columns = db.query("PRAGMA table_info(`downloaded_files`)").use { c ->
            buildSet { while (c.moveToNext()) add(c.getString(c.getColumnIndexOrThrow("name"))) }
        }
        if (columns.isNotEmpty()) {
            for ((name, type) in ADDED_COLUMNS) {
                if (name !in columns) db.execSQL("ALTER TABLE `downloaded_files` ADD COLUMN `$name` $type")
            }
        }
        AppDatabaseSchemaDelegate(null).createAllTables(db)
    }

    private companion object {
        val ADDED_COLUMNS = listOf(
            "thumbnailIsCreator" to "INTEGER NOT NULL DEFAULT 0",
            "localPath" to "TEXT NOT NULL DEFAULT ''",
            "sizeBytes" to "INTEGER NOT NULL DEFAULT 0",
            "lastAccessedAt" to "INTEGER NOT NULL DEFAULT 0",
            "originSlug" to "TEXT NOT NULL DEFAULT ''",
            "sha256" to "TEXT DEFAULT NULL",
        )
    }
}
