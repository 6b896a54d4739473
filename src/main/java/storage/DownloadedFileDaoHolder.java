/*
 * Implements the downloaded-files DAO on a Room database. Writes go through CoroutinesRoom.execute
 * in a transaction with a callable from app.db.callables. One-shot reads go through read, and
 * observed queries go through watch. The adapter and statements built in the constructor sit in
 * public fields for those callables to use.
 */
package storage;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import app.db.callables.DownloadUpdateCallable;
import app.db.callables.DownloadedFileQuery;
import app.db.callables.EntityInsertAdapter;
import app.db.callables.MaintenanceStatement;
import app.db.callables.RoomTaskCallable;
import app.db.callables.StatementCallable;
import app.db.callables.TimestampedUpdateCallable;

import com.cylelia.data.db.DownloadedFileDao;
import com.cylelia.data.db.entities.DownloadedFileEntity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * DownloadedFileDao over the shared statements; the callables in app.db.callables do the work.
 */
public final class DownloadedFileDaoHolder implements DownloadedFileDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final SharedSQLiteStatement keyStatement;
    public final SharedSQLiteStatement noArgStatement;
    public final SharedSQLiteStatement longKeyStatement;
    public final SharedSQLiteStatement statement;

    /**
     * Each shared statement is compiled once by Room and reused across calls instead of being
     * prepared anew each time.
     */
    public DownloadedFileDaoHolder(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(database, 0);
        this.keyStatement = new MaintenanceStatement(database, 0);
        this.noArgStatement = new MaintenanceStatement(database, 1);
        this.longKeyStatement = new MaintenanceStatement(database, 2);
        this.statement = new MaintenanceStatement(database, 3);
    }

    private static final String ALL = "SELECT * FROM downloaded_files";
    /**
     * Sizes count sizeBytes when it is positive and otherwise fall back to size, and COALESCE
     * turns the NULL that SUM gives for an empty table into 0. For rows (sizeBytes 0, size 100)
     * and (sizeBytes 50, size 40), the total is 100 + 50 = 150.
     */
    private static final String TOTAL = "SELECT COALESCE(SUM(CASE WHEN sizeBytes > 0 THEN sizeBytes ELSE size END), 0) FROM downloaded_files";

    /**
     * A null arg means the SQL has no placeholder, so the query is acquired with zero arguments
     * and nothing is bound; otherwise arg fills placeholder 1. The cancellation signal lets the
     * read stop when the calling coroutine is cancelled.
     */
    private Object read(String sql, String arg, int kind, Continuation c) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, arg == null ? 0 : 1);
        if (arg != null) query.bindString(1, arg);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new DownloadedFileQuery(this, query, kind), c);
    }

    /**
     * The flow reruns its argument-free query whenever Room reports a change to downloaded_files.
     */
    private Flow watch(String sql, int kind) {
        return CoroutinesRoom.createFlow(database, false, new String[]{"downloaded_files"}, new DownloadedFileQuery(this, RoomSQLiteQuery.acquire(sql, 0), kind));
    }

    @Override public Object upsert(DownloadedFileEntity file, Continuation c) { return CoroutinesRoom.execute(database, true, new RoomTaskCallable(this, file, 0), c); }
    /**
     * Lists the newest downloads first.
     */
    @Override public Flow observeAll() { return watch(ALL + " ORDER BY downloadedAt DESC", 0); }
    @Override public Flow observeTotalBytes() { return watch(TOTAL, 4); }
    @Override public Object get(String id, Continuation c) { return read(ALL + " WHERE id = ?", id, 1, c); }
    @Override public Object missingThumbnails(Continuation c) { return read(ALL + " WHERE thumbnailPath IS NULL", null, 5, c); }
    /**
     * LIMIT 1 returns a single row even if several rows share the originSlug.
     */
    @Override public Object findBySlug(String slug, Continuation c) { return read(ALL + " WHERE originSlug = ? LIMIT 1", slug, 2, c); }
    /**
     * Sorts by oldest use first. A file never opened (lastAccessedAt 0) is placed by its download
     * time, so one downloaded at 100 and never opened sorts before one opened at 200.
     */
    @Override public Object listLruOrder(Continuation c) { return read(ALL + " ORDER BY CASE WHEN lastAccessedAt > 0 THEN lastAccessedAt ELSE downloadedAt END ASC", null, 6, c); }
    // The statement binds the path first and the id second, the reverse of the DAO's order.
    @Override public Object setThumbnail(String id, String path, Continuation c) { return CoroutinesRoom.execute(database, true, new DownloadUpdateCallable(this, path, id), c); }
    @Override public Object totalBytes(Continuation c) { return read(TOTAL, null, 3, c); }
    @Override public Object touch(String id, long ts, Continuation c) { return CoroutinesRoom.execute(database, true, new TimestampedUpdateCallable(this, ts, id), c); }
    @Override public Object delete(String id, Continuation c) { return CoroutinesRoom.execute(database, true, new RoomTaskCallable(this, id, 1), c); }
    @Override public Object deleteAll(Continuation c) { return CoroutinesRoom.execute(database, true, new StatementCallable(this, 0), c); }
}
