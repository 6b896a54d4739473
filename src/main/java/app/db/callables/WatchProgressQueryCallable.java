/*
 * Reads watch-progress rows from the app database through a Room query. Type 0 returns the first
 * row as a WatchProgressEntity or null, and any other type returns every row as a list. Both
 * branches read slug, positionMs, durationMs and updatedAt directly and turn the integer completed
 * column into a boolean. Type 0 releases its query at the end of call, while the list branch keeps
 * its query and releases it in finalize when type is 1.
 */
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

public final class WatchProgressQueryCallable implements Callable {
    public final WatchProgressDaoHolder dao;
    public final RoomSQLiteQuery query;
    public final int type;

    public WatchProgressQueryCallable(WatchProgressDaoHolder holder, RoomSQLiteQuery query, int type) {
        this.type = type;
        this.dao = holder;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
                Cursor firstRowCursor = DBUtil.query((AppDatabase_Impl) this.dao.database, this.query, false, null);
                try {
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(firstRowCursor, "slug");
                    int positionMsIndex = CursorUtil.getColumnIndexOrThrow(firstRowCursor, "positionMs");
                    int durationMsIndex = CursorUtil.getColumnIndexOrThrow(firstRowCursor, "durationMs");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(firstRowCursor, "updatedAt");
                    int completedIndex = CursorUtil.getColumnIndexOrThrow(firstRowCursor, "completed");
                    WatchProgressEntity watchProgressEntity = null;
                    // Only the first row is read. Extra rows are ignored, and an empty result
                    // returns null.
                    if (firstRowCursor.moveToFirst()) {
                        // completed is stored as an int: any non-zero value such as 1 gives true,
                        // and 0 gives false.
                        watchProgressEntity = new WatchProgressEntity(firstRowCursor.getString(slugIndex), firstRowCursor.getLong(positionMsIndex), firstRowCursor.getLong(durationMsIndex), firstRowCursor.getLong(updatedAtIndex), firstRowCursor.getInt(completedIndex) != 0);
                    }
                    return watchProgressEntity;
                } finally {
                    firstRowCursor.close();
                    // Releasing the query right after closing the cursor makes a type 0 callable
                    // single-use.
                    this.query.release();
                }
            default:
                Cursor listCursor = DBUtil.query((AppDatabase_Impl) this.dao.database, this.query, false, null);
                try {
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "slug");
                    int positionMsIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "positionMs");
                    int durationMsIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "durationMs");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "updatedAt");
                    int completedIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "completed");
                    // The list is presized to the row count. No matching rows give an empty list,
                    // not null.
                    ArrayList progressList = new ArrayList(listCursor.getCount());
                    while (listCursor.moveToNext()) {
                        progressList.add(new WatchProgressEntity(listCursor.getString(slugIndex), listCursor.getLong(positionMsIndex), listCursor.getLong(durationMsIndex), listCursor.getLong(updatedAtIndex), listCursor.getInt(completedIndex) != 0));
                    }
                    return progressList;
                } finally {
                    listCursor.close();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // The list query is released here, when the callable is collected, so call can be repeated
        // until then. Type 0 already released its query in call and defers to Object's finalize.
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
