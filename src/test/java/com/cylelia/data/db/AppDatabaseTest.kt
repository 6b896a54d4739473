/*
 * Round-trips each DAO of AppDatabase on a fresh in-memory database that is closed after every
 * test. The last test instead writes a version-4 schema by hand with raw SQLite. It then opens
 * that file through Room with the migrations, and checks that existing rows survive and the
 * recent-history table comes up empty.
 */
package com.cylelia.data.db

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.cylelia.data.db.entities.DownloadedFileEntity
import com.cylelia.data.db.entities.RecentCreatorEntity
import com.cylelia.data.db.entities.RecentFileEntity
import com.cylelia.data.db.entities.WatchProgressEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A new in-memory database for each test instance, closed in close().
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun downloadedFilesRoundTrip() = runBlocking {
        val dao = db.downloadedFileDao()
        dao.upsert(DownloadedFileEntity("f1", "s1", "a.mp4", "/p/a", 500, "video/mp4", 10, originSlug = "s1"))
        dao.upsert(DownloadedFileEntity("f2", "s2", "b.mp4", "/p/b", 10, "video/mp4", 20, sizeBytes = 2000))
        // f2 is listed first; its seventh argument is 20 against f1's 10.
        assertEquals(listOf("f2", "f1"), dao.observeAll().first().map { it.id })
        // 2500 is 500 for f1 plus 2000 for f2, so for f2 it is sizeBytes, not its positional 10,
        // that totalBytes counts.
        assertEquals(2500L, dao.totalBytes())
        assertEquals("f1", dao.findBySlug("s1")?.id)
        dao.setThumbnail("f1", "/t/a.jpg")
        dao.touch("f1", 99)
        assertEquals("/t/a.jpg", dao.get("f1")?.thumbnailPath)
        // Only f1 has been given a thumbnail, so only f2 is reported as missing one.
        assertEquals(listOf("f2"), dao.missingThumbnails().map { it.id })
        // After touch gives f1 the value 99, f2 comes first in this order.
        assertEquals(listOf("f2", "f1"), dao.listLruOrder().map { it.id })
        // Passing null clears the stored thumbnail path.
        dao.setThumbnail("f1", null)
        assertNull(dao.get("f1")?.thumbnailPath)
        dao.delete("f1")
        assertNull(dao.get("f1"))
        dao.deleteAll()
        // An empty table reports a total of 0 rather than no value.
        assertEquals(0L, dao.observeTotalBytes().first())
    }

    @Test
    fun watchProgressRoundTrip() = runBlocking {
        val dao = db.watchProgressDao()
        dao.upsert(WatchProgressEntity("s1", 1000, 5000, 1, false))
        dao.upsert(WatchProgressEntity("s1", 5000, 5000, 2, true))
        assertEquals(WatchProgressEntity("s1", 5000, 5000, 2, true), dao.get("s1"))
        assertEquals(1, dao.observeAll().first().size)
        dao.delete("s1")
        assertNull(dao.get("s1"))
    }

    @Test
    fun recentHistoryRoundTrip() = runBlocking {
        val dao = db.recentHistoryDao()
        dao.upsertCreator(RecentCreatorEntity("ann", "Ann", null, 1))
        dao.upsertCreator(RecentCreatorEntity("bob", "Bob", "http://x/b.png", 2))
        // Re-upserting ann with 3 replaces her name and value, so she is listed before Bob's 2.
        dao.upsertCreator(RecentCreatorEntity("ann", "Ann B", null, 3))
        assertEquals(listOf("Ann B", "Bob"), dao.observeRecentCreators(10).first().map { it.displayName })
        // Pruning to 1 keeps only ann, who has the higher value 3.
        dao.pruneCreators(1)
        assertEquals(listOf("ann"), dao.observeRecentCreators(10).first().map { it.handle })
        dao.deleteCreator("ann")
        dao.upsertFile(RecentFileEntity("s1", "a.mp4", "video/mp4", null, 1))
        dao.upsertFile(RecentFileEntity("s2", "b.mp4", "video/mp4", null, 2))
        // Only s2 is deleted, so s1 stays listed.
        dao.deleteFile("s2")
        assertEquals(listOf("s1"), dao.observeRecentFiles(10).first().map { it.slug })
        dao.clearFiles()
        dao.clearCreators()
        assertTrue(dao.observeRecentFiles(10).first().isEmpty() && dao.observeRecentCreators(10).first().isEmpty())
    }

    @Test
    fun upgradeFromVersion4KeepsRows() = runBlocking {
        // The file is deleted first, so every run starts from the CREATE statements below.
        val file = context.getDatabasePath("upgrade.db").apply { parentFile?.mkdirs(); delete() }
        // Builds the version-4 tables with plain SQLite; no Room DAO is involved in this setup.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE downloaded_files (id TEXT NOT NULL, slug TEXT NOT NULL, name TEXT NOT NULL, path TEXT NOT NULL, size INTEGER NOT NULL, mimeType TEXT NOT NULL, downloadedAt INTEGER NOT NULL, lastPlayedAt INTEGER, playbackPosition INTEGER NOT NULL, thumbnailPath TEXT, thumbnailIsCreator INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(id))")
            old.execSQL("CREATE TABLE watch_progress (slug TEXT NOT NULL, positionMs INTEGER NOT NULL, durationMs INTEGER NOT NULL, updatedAt INTEGER NOT NULL, completed INTEGER NOT NULL, PRIMARY KEY(slug))")
            old.execSQL("INSERT INTO downloaded_files VALUES (?,?,?,?,?,?,?,?,?,?,?)", arrayOf<Any?>("f1", "s1", "a.mp4", "/p/a", 500, "video/mp4", 10, null, 0, null, 0))
            old.execSQL("INSERT INTO watch_progress VALUES (?,?,?,?,?)", arrayOf<Any>("s1", 100, 500, 1, 0))
            // Sets the database's user_version to 4, which Room reads to choose the migrations to
            // run from there.
            old.version = 4
        }
        val upgraded = Room.databaseBuilder(context, AppDatabase::class.java, file.path)
            .addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3, AppDatabase.MIGRATION_3_4, AppDatabase.MIGRATION_4_5).build()
        try {
            val row = upgraded.downloadedFileDao().get("f1")!!
            // The kept row keeps its name and reads "" for localPath, a column the version-4 table
            // did not have.
            assertEquals("a.mp4" to "", row.name to row.localPath)
            assertEquals(100L, upgraded.watchProgressDao().get("s1")?.positionMs)
            // The recent-history table exists after migration but holds no rows.
            assertTrue(upgraded.recentHistoryDao().observeRecentFiles(5).first().isEmpty())
        } finally {
            // Closed in finally, so a failed assertion does not leave the database file open.
            upgraded.close()
        }
    }
}
