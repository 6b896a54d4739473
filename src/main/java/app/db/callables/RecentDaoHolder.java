/*
 * Implements the recent creators and recent files DAO on a Room database by handing each call to a
 * small callable that is given this holder. Writes run through CoroutinesRoom.execute inside a
 * transaction. Each observe method builds a Flow that reruns its query whenever Room reports that
 * its table has changed. The insert adapters and maintenance statements are built once in the
 * constructor and kept in public fields.
 */
package app.db.callables;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.cylelia.data.db.RecentHistoryDao;
import com.cylelia.data.db.entities.RecentCreatorEntity;
import com.cylelia.data.db.entities.RecentFileEntity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * RecentHistoryDao over the shared statements; the callables beside it do the work.
 */
public final class RecentDaoHolder implements RecentHistoryDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter creatorInsertAdapter;
    public final EntityInsertionAdapter fileInsertAdapter;
    public final SharedSQLiteStatement keyStatement;
    public final SharedSQLiteStatement secondKeyStatement;
    public final SharedSQLiteStatement noArgStatement;
    public final SharedSQLiteStatement secondNoArgStatement;
    public final SharedSQLiteStatement intArgStatement;
    public final SharedSQLiteStatement secondIntArgStatement;

    public RecentDaoHolder(RoomDatabase database) {
        this.database = database;
        // Kinds 2 and 3 select the recent_creators and recent_files statements in
        // EntityInsertAdapter.
        this.creatorInsertAdapter = new EntityInsertAdapter(database, 2);
        this.fileInsertAdapter = new EntityInsertAdapter(database, 3);
        this.keyStatement = new MaintenanceStatement(database, 4);
        this.secondKeyStatement = new MaintenanceStatement(database, 5);
        this.noArgStatement = new MaintenanceStatement(database, 6);
        this.secondNoArgStatement = new MaintenanceStatement(database, 7);
        this.intArgStatement = new MaintenanceStatement(database, 8);
        this.secondIntArgStatement = new MaintenanceStatement(database, 9);
    }

    /**
     * Acquires a pooled query with one bound argument, the limit. For example, a limit of 20 on
     * recent_creators yields the 20 most recently visited rows, newest first. The table name is
     * concatenated into the SQL, and only the two literal names below are passed. The Flow watches
     * that one table outside a transaction; type tells the callable which entity to map each row
     * to.
     */
    private Flow recent(String table, int limit, int type) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM " + table + " ORDER BY visitedAt DESC LIMIT ?", 1);
        query.bindLong(1, limit);
        return CoroutinesRoom.createFlow(database, false, new String[]{table}, new RecentEntityQueryCallable(this, query, type));
    }

    /**
     * The true flag runs the callable inside a transaction; the caller suspends until it finishes.
     */
    private Object write(java.util.concurrent.Callable callable, Continuation c) { return CoroutinesRoom.execute(database, true, callable, c); }

    /**
     * The trailing numbers select a callable's branch and differ by callable: upserts use 3 for
     * creators and 2 for files, while prune, delete and clear use 0 for creators and 1 for files.
     */
    @Override public Object upsertCreator(RecentCreatorEntity creator, Continuation c) { return write(new RoomTaskCallable(this, creator, 3), c); }
    @Override public Flow observeRecentCreators(int limit) { return recent("recent_creators", limit, 0); }
    @Override public Object pruneCreators(int keep, Continuation c) { return write(new IntUpdateCallable(this, keep, 0), c); }
    @Override public Object deleteCreator(String handle, Continuation c) { return write(new StringUpdateCallable(this, handle, 0), c); }
    @Override public Object clearCreators(Continuation c) { return write(new UpdateCallable(this, 0), c); }
    @Override public Object upsertFile(RecentFileEntity file, Continuation c) { return write(new RoomTaskCallable(this, file, 2), c); }
    @Override public Flow observeRecentFiles(int limit) { return recent("recent_files", limit, 1); }
    @Override public Object pruneFiles(int keep, Continuation c) { return write(new IntUpdateCallable(this, keep, 1), c); }
    @Override public Object deleteFile(String slug, Continuation c) { return write(new StringUpdateCallable(this, slug, 1), c); }
    @Override public Object clearFiles(Continuation c) { return write(new UpdateCallable(this, 1), c); }
}
