/*
 * Implements the watch-progress DAO on a Room database. Writes run through RoomTaskCallable, reads
 * bind a query and run it through WatchProgressQueryCallable, and observeAll returns a flow. The
 * insert adapter and key statement are built once in the constructor and kept in public fields for
 * the callables that receive this object.
 */
package progress;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import app.db.callables.EntityInsertAdapter;
import app.db.callables.MaintenanceStatement;
import app.db.callables.RoomTaskCallable;
import app.db.callables.WatchProgressQueryCallable;

import com.cylelia.data.db.WatchProgressDao;
import com.cylelia.data.db.entities.WatchProgressEntity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * WatchProgressDao over the shared statements.
 */
public final class WatchProgressDaoHolder implements WatchProgressDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final SharedSQLiteStatement keyStatement;

    public WatchProgressDaoHolder(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(database, 1);
        this.keyStatement = new MaintenanceStatement(database, 10);
    }

    /**
     * Upsert and delete pass true so the write runs inside a transaction, and they suspend until
     * it finishes.
     */
    @Override public Object upsert(WatchProgressEntity progress, Continuation c) { return CoroutinesRoom.execute(database, true, new RoomTaskCallable(this, progress, 4), c); }

    @Override public Object get(String slug, Continuation c) {
        // The query has one placeholder, filled with the slug at index 1. The cancellation signal
        // lets the read stop when the calling coroutine is cancelled.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM watch_progress WHERE slug = ?", 1);
        query.bindString(1, slug);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new WatchProgressQueryCallable(this, query, 0), c);
    }

    @Override public Flow observeAll() {
        // The flow runs the query again whenever Room reports a change to the watch_progress
        // table.
        return CoroutinesRoom.createFlow(database, false, new String[]{"watch_progress"}, new WatchProgressQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM watch_progress", 0), 1));
    }

    @Override public Object delete(String slug, Continuation c) { return CoroutinesRoom.execute(database, true, new RoomTaskCallable(this, slug, 5), c); }
}
