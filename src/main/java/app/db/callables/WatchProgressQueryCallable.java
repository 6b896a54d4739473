package app.db.callables;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.cylelia.data.db.AppDatabase_Impl;
import com.cylelia.data.db.entities.WatchProgressEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import progress.WatchProgressDaoHolder;

/**
 * Type 0 loads at most one progress entry, and any other type loads a list of them.
 */
public final class WatchProgressQueryCallable implements Callable {
    public final WatchProgressDaoHolder dao;
    public final RoomSQLiteQuery query;
    public final int type;

    public WatchProgressQueryCallable(WatchProgressDaoHolder holder, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.type = i;
        this.dao = holder;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
                // For type 0, the query is released in the finally below. A type-0 instance can
                // therefore be called only once.
                Cursor cursorQuery = DBUtil.query((AppDatabase_Impl) this.dao.database, this.query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "slug");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "positionMs");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "durationMs");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "updatedAt");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "completed");
                    WatchProgressEntity watchProgressEntity = null;
                    // Only the first row is read, and an empty result returns null. The completed
                    // column is an int, and any nonzero value means true.
                    if (cursorQuery.moveToFirst()) {
                        watchProgressEntity = new WatchProgressEntity(cursorQuery.getString(columnIndexOrThrow), cursorQuery.getLong(columnIndexOrThrow2), cursorQuery.getLong(columnIndexOrThrow3), cursorQuery.getLong(columnIndexOrThrow4), cursorQuery.getInt(columnIndexOrThrow5) != 0);
                    }
                    return watchProgressEntity;
                } finally {
                    cursorQuery.close();
                    this.query.release();
                }
            default:
                // This path leaves the query open so the callable can be called again. Only type 1
                // releases the query, in finalize.
                Cursor cursorQuery2 = DBUtil.query((AppDatabase_Impl) this.dao.database, this.query, false, null);
                try {
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "slug");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "positionMs");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "durationMs");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "updatedAt");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "completed");
                    ArrayList arrayList = new ArrayList(cursorQuery2.getCount());
                    while (cursorQuery2.moveToNext()) {
                        // completed maps 0 to false and any other value to true. positionMs,
                        // durationMs and updatedAt are read as longs.
                        arrayList.add(new WatchProgressEntity(cursorQuery2.getString(columnIndexOrThrow6), cursorQuery2.getLong(columnIndexOrThrow7), cursorQuery2.getLong(columnIndexOrThrow8), cursorQuery2.getLong(columnIndexOrThrow9), cursorQuery2.getInt(columnIndexOrThrow10) != 0));
                    }
                    return arrayList;
                } finally {
                    cursorQuery2.close();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.type) {
            case 1:
                this.query.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
