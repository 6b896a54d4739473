/*
 * Describes the version 5 schema of four tables (downloaded files, watch progress, recent creators
 * and recent files) and runs the open-helper lifecycle for the database it wraps. The open helper
 * calls createAllTables on a new file, dropAllTables on a destructive migration, onPreMigrate and
 * onPostMigrate around migrations, and onValidateSchema to compare the live tables with the
 * expected shape. The SQL in createAllTables and the TableInfo expectations in onValidateSchema
 * describe the same tables, so they must change together or validation fails even on a freshly
 * created file. Each hook does its own work first and then forwards to the database's registered
 * callbacks.
 */
package app.db.callables;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.cylelia.data.db.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppDatabaseSchemaDelegate extends RoomOpenHelper.Delegate {

    /**
     * Database this delegate serves; every hook reads its callback list, and onOpen attaches the
     * opened connection to it.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseSchemaDelegate(AppDatabase_Impl database) {
        // The open helper compares this version with the one stored in the file to decide whether
        // migrations must run.
        super(5);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // The DEFAULT clauses here (0, '' and NULL) reappear as default strings in
        // onValidateSchema; change one side without the other and validation reports this table as
        // different.
        db.execSQL("CREATE TABLE IF NOT EXISTS `downloaded_files` (`id` TEXT NOT NULL, `slug` TEXT NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `size` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, `downloadedAt` INTEGER NOT NULL, `lastPlayedAt` INTEGER, `playbackPosition` INTEGER NOT NULL, `thumbnailPath` TEXT, `thumbnailIsCreator` INTEGER NOT NULL DEFAULT 0, `localPath` TEXT NOT NULL DEFAULT '', `sizeBytes` INTEGER NOT NULL DEFAULT 0, `lastAccessedAt` INTEGER NOT NULL DEFAULT 0, `originSlug` TEXT NOT NULL DEFAULT '', `sha256` TEXT DEFAULT NULL, PRIMARY KEY(`id`))");
        // Both indexes are non-unique and single-column, and their names must equal the ones in
        // the validation index set.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_downloaded_files_originSlug` ON `downloaded_files` (`originSlug`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_downloaded_files_lastAccessedAt` ON `downloaded_files` (`lastAccessedAt`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `watch_progress` (`slug` TEXT NOT NULL, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `completed` INTEGER NOT NULL, PRIMARY KEY(`slug`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_creators` (`handle` TEXT NOT NULL, `displayName` TEXT NOT NULL, `avatarUrl` TEXT, `visitedAt` INTEGER NOT NULL, PRIMARY KEY(`handle`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_files` (`slug` TEXT NOT NULL, `name` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `thumbnailUrl` TEXT, `visitedAt` INTEGER NOT NULL, PRIMARY KEY(`slug`))");
        // The master table holds a single row, id 42, carrying the identity hash; INSERT OR
        // REPLACE keeps it at one row when the tables are created again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '70770c989b33122966d11a20c87a0fa9')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `downloaded_files`");
        db.execSQL("DROP TABLE IF EXISTS `watch_progress`");
        db.execSQL("DROP TABLE IF EXISTS `recent_creators`");
        db.execSQL("DROP TABLE IF EXISTS `recent_files`");

        // Callbacks are told of the destructive migration only after all four tables are gone; a
        // null list is skipped.
        List list = database.callbacks();
        if (list != null) {
            for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Forwards creation to each registered callback in list order; a null list is skipped.
        List list = database.callbacks();
        if (list != null) {
            for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        AppDatabase_Impl instance = database;
        // Attaching the connection and starting invalidation tracking come before the callbacks,
        // so a callback that queries or observes tables already runs against the opened
        // connection.
        instance.attach(db);
        instance.internalInitInvalidationTracker(db);

        List list = instance.callbacks();
        if (list != null) {
            for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
        /* Intentionally empty. */
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Clears full-text-search sync triggers before any migration step alters the tables.
        DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * Builds the expected TableInfo for each table, reads the live one with TableInfo.read and
     * returns a failed result at the first table that differs, in the order downloaded_files,
     * watch_progress, recent_creators, recent_files; later tables are not checked once one fails.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> downloadedColumns = new HashMap(16);
        // Column arguments are name, declared type, not-null flag, primary-key position (1 for the
        // key column, 0 otherwise), default value string and a source marker of 1 shared by every
        // column here.
        downloadedColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        downloadedColumns.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
        downloadedColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        downloadedColumns.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        downloadedColumns.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        downloadedColumns.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, 1));
        downloadedColumns.put("downloadedAt", new TableInfo.Column("downloadedAt", "INTEGER", true, 0, null, 1));
        downloadedColumns.put("lastPlayedAt", new TableInfo.Column("lastPlayedAt", "INTEGER", false, 0, null, 1));
        downloadedColumns.put("playbackPosition", new TableInfo.Column("playbackPosition", "INTEGER", true, 0, null, 1));
        downloadedColumns.put("thumbnailPath", new TableInfo.Column("thumbnailPath", "TEXT", false, 0, null, 1));
        // From here down the default strings must match the DEFAULT clause text in createAllTables
        // exactly, including the quotes in ''.
        downloadedColumns.put("thumbnailIsCreator", new TableInfo.Column("thumbnailIsCreator", "INTEGER", true, 0, "0", 1));

        downloadedColumns.put("localPath", new TableInfo.Column("localPath", "TEXT", true, 0, "''", 1));
        downloadedColumns.put("sizeBytes", new TableInfo.Column("sizeBytes", "INTEGER", true, 0, "0", 1));
        downloadedColumns.put("lastAccessedAt", new TableInfo.Column("lastAccessedAt", "INTEGER", true, 0, "0", 1));
        downloadedColumns.put("originSlug", new TableInfo.Column("originSlug", "TEXT", true, 0, "''", 1));
        // sha256 is nullable yet still carries the literal default string NULL, matching DEFAULT
        // NULL in the table definition.
        downloadedColumns.put("sha256", new TableInfo.Column("sha256", "TEXT", false, 0, "NULL", 1));
        HashSet<TableInfo.ForeignKey> downloadedForeignKeys = new HashSet(0);
        // Both indexes are listed as non-unique with one ascending column each.
        HashSet<TableInfo.Index> downloadedIndices = new HashSet(2);
        downloadedIndices.add(new TableInfo.Index("index_downloaded_files_originSlug", false, Arrays.asList(new String[]{"originSlug"}), Arrays.asList(new String[]{"ASC"})));
        downloadedIndices.add(new TableInfo.Index("index_downloaded_files_lastAccessedAt", false, Arrays.asList(new String[]{"lastAccessedAt"}), Arrays.asList(new String[]{"ASC"})));

        TableInfo downloadedInfo = new TableInfo("downloaded_files", downloadedColumns, downloadedForeignKeys, downloadedIndices);

        TableInfo downloadedInfoFound = TableInfo.read(db, "downloaded_files");
        // The failure message names the table and its entity class and prints the expected and
        // found shapes side by side.
        if (!downloadedInfo.equals(downloadedInfoFound)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "downloaded_files(com.cylelia.data.db.entities.DownloadedFileEntity).\n Expected:\n" + downloadedInfo + "\n Found:\n" + downloadedInfoFound);
        }

        // watch_progress keys on slug, has no foreign keys or indexes, and all five columns are
        // not null.
        HashMap<String, TableInfo.Column> watchColumns = new HashMap(5);
        watchColumns.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, 1));
        watchColumns.put("positionMs", new TableInfo.Column("positionMs", "INTEGER", true, 0, null, 1));
        watchColumns.put("durationMs", new TableInfo.Column("durationMs", "INTEGER", true, 0, null, 1));
        watchColumns.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        watchColumns.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, 1));

        HashSet<TableInfo.ForeignKey> watchForeignKeys = new HashSet(0);
        HashSet<TableInfo.Index> watchIndices = new HashSet(0);

        TableInfo watchInfo = new TableInfo("watch_progress", watchColumns, watchForeignKeys, watchIndices);

        TableInfo watchInfoFound = TableInfo.read(db, "watch_progress");
        if (!watchInfo.equals(watchInfoFound)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "watch_progress(com.cylelia.data.db.entities.WatchProgressEntity).\n Expected:\n" + watchInfo + "\n Found:\n" + watchInfoFound);
        }

        // recent_creators keys on handle; avatarUrl is its only nullable column.
        HashMap<String, TableInfo.Column> creatorColumns = new HashMap(4);
        creatorColumns.put("handle", new TableInfo.Column("handle", "TEXT", true, 1, null, 1));
        creatorColumns.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        creatorColumns.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, 1));
        creatorColumns.put("visitedAt", new TableInfo.Column("visitedAt", "INTEGER", true, 0, null, 1));

        HashSet<TableInfo.ForeignKey> creatorForeignKeys = new HashSet(0);
        HashSet<TableInfo.Index> creatorIndices = new HashSet(0);

        TableInfo creatorInfo = new TableInfo("recent_creators", creatorColumns, creatorForeignKeys, creatorIndices);

        TableInfo creatorInfoFound = TableInfo.read(db, "recent_creators");
        if (!creatorInfo.equals(creatorInfoFound)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "recent_creators(com.cylelia.data.db.entities.RecentCreatorEntity).\n Expected:\n" + creatorInfo + "\n Found:\n" + creatorInfoFound);
        }

        // recent_files keys on slug; thumbnailUrl is its only nullable column.
        HashMap<String, TableInfo.Column> fileColumns = new HashMap(5);
        fileColumns.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, 1));
        fileColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        fileColumns.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, 1));
        fileColumns.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, 1));
        fileColumns.put("visitedAt", new TableInfo.Column("visitedAt", "INTEGER", true, 0, null, 1));

        HashSet<TableInfo.ForeignKey> fileForeignKeys = new HashSet(0);
        HashSet<TableInfo.Index> fileIndices = new HashSet(0);

        TableInfo fileInfo = new TableInfo("recent_files", fileColumns, fileForeignKeys, fileIndices);

        TableInfo fileInfoFound = TableInfo.read(db, "recent_files");
        if (!fileInfo.equals(fileInfoFound)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "recent_files(com.cylelia.data.db.entities.RecentFileEntity).\n Expected:\n" + fileInfo + "\n Found:\n" + fileInfoFound);
        }

        // Reached only when all four tables match, so opening can go on.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
