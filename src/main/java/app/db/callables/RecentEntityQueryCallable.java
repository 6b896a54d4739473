package app.db.callables;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.cylelia.data.db.AppDatabase_Impl;
import com.cylelia.data.db.entities.RecentCreatorEntity;
import com.cylelia.data.db.entities.RecentFileEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Type 0 lists recent creators, and any other type lists recent files. Either way, an empty result
 * gives an empty list, never null.
 */
public final class RecentEntityQueryCallable implements Callable {
    public final RecentDaoHolder dao;
    public final RoomSQLiteQuery query;
    public final int type;

    public RecentEntityQueryCallable(RecentDaoHolder dao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.type = i;
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.type;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        switch (i) {
            case 0:
                // call() never releases the query, so the same callable can run again. The query
                // is released in finalize.
                Cursor cursorQuery2 = DBUtil.query((AppDatabase_Impl) this.dao.database, roomSQLiteQuery, false, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the query does not
                    // select this column, so the projection must include all four.
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "handle");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "displayName");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "avatarUrl");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "visitedAt");
                    // The list is presized to the row count, so adding rows never grows it.
                    ArrayList arrayList2 = new ArrayList(cursorQuery2.getCount());
                    while (cursorQuery2.moveToNext()) {
                        String string5 = cursorQuery2.getString(columnIndexOrThrow6);
                        String string6 = cursorQuery2.getString(columnIndexOrThrow7);
                        // avatarUrl is the only column checked for NULL here. It becomes a null
                        // field instead of being read as a string.
                        String string7 = cursorQuery2.isNull(columnIndexOrThrow8) ? null : cursorQuery2.getString(columnIndexOrThrow8);
                        long j2 = cursorQuery2.getLong(columnIndexOrThrow9);
                        arrayList2.add(new RecentCreatorEntity(string5, string6, string7, j2));
                    }
                    return arrayList2;
                } finally {
                    cursorQuery2.close();
                }
            default:
                Cursor cursorQuery = DBUtil.query((AppDatabase_Impl) this.dao.database, roomSQLiteQuery, false, null);
                try {
                    // All five columns must be in the projection, or the lookup throws before any
                    // row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "slug");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "mimeType");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "thumbnailUrl");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "visitedAt");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        String string = cursorQuery.getString(columnIndexOrThrow);
                        String string2 = cursorQuery.getString(columnIndexOrThrow2);
                        String string3 = cursorQuery.getString(columnIndexOrThrow3);
                        // thumbnailUrl is the only nullable column in this mapping.
                        String string4 = cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4);
                        long j = cursorQuery.getLong(columnIndexOrThrow5);
                        arrayList.add(new RecentFileEntity(string, string2, string3, string4, j));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                }
        }
    }

    @Override
    public final void finalize() {
        switch (this.type) {
            case 0:
                this.query.release();
                break;
            default:
                this.query.release();
                break;
        }
    }
}
