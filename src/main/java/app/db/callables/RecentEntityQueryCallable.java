/*
 * Runs a Room query on the app database and turns its rows into a list of recent entries. Type 0
 * builds RecentCreatorEntity objects from handle, displayName, avatarUrl and visitedAt. Any other
 * type builds RecentFileEntity objects from slug, name, mimeType, thumbnailUrl and visitedAt. The
 * query is kept for the callable's lifetime and released only in finalize, so call can run it more
 * than once. Each run opens and closes its own cursor.
 */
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

public final class RecentEntityQueryCallable implements Callable {
    public final RecentDaoHolder dao;
    public final RoomSQLiteQuery query;
    public final int type;

    public RecentEntityQueryCallable(RecentDaoHolder dao, RoomSQLiteQuery query, int type) {
        this.type = type;
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
                // The query runs with no cancellation signal. The cursor is closed in the finally
                // below on every path, including when a column lookup throws.
                Cursor creatorCursor = DBUtil.query((AppDatabase_Impl) this.dao.database, this.query, false, null);
                try {
                    // getColumnIndexOrThrow fails the whole call when a column is absent, instead
                    // of returning entities with missing fields.
                    int handleIndex = CursorUtil.getColumnIndexOrThrow(creatorCursor, "handle");
                    int displayNameIndex = CursorUtil.getColumnIndexOrThrow(creatorCursor, "displayName");
                    int avatarUrlIndex = CursorUtil.getColumnIndexOrThrow(creatorCursor, "avatarUrl");
                    int visitedAtIndex = CursorUtil.getColumnIndexOrThrow(creatorCursor, "visitedAt");
                    // The list is presized to the row count. A query with no rows yields an empty
                    // list, not null.
                    ArrayList creators = new ArrayList(creatorCursor.getCount());
                    while (creatorCursor.moveToNext()) {
                        String handle = creatorCursor.getString(handleIndex);
                        String displayName = creatorCursor.getString(displayNameIndex);
                        // avatarUrl is the only column in this branch that is checked for SQL
                        // NULL, which becomes a Java null.
                        String avatarUrl = creatorCursor.isNull(avatarUrlIndex) ? null : creatorCursor.getString(avatarUrlIndex);
                        long visitedAt = creatorCursor.getLong(visitedAtIndex);
                        creators.add(new RecentCreatorEntity(handle, displayName, avatarUrl, visitedAt));
                    }
                    return creators;
                } finally {
                    creatorCursor.close();
                }
            default:
                Cursor fileCursor = DBUtil.query((AppDatabase_Impl) this.dao.database, this.query, false, null);
                try {
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(fileCursor, "slug");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(fileCursor, "name");
                    int mimeTypeIndex = CursorUtil.getColumnIndexOrThrow(fileCursor, "mimeType");
                    int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(fileCursor, "thumbnailUrl");
                    int visitedAtIndex = CursorUtil.getColumnIndexOrThrow(fileCursor, "visitedAt");
                    ArrayList files = new ArrayList(fileCursor.getCount());
                    while (fileCursor.moveToNext()) {
                        String slug = fileCursor.getString(slugIndex);
                        String name = fileCursor.getString(nameIndex);
                        String mimeType = fileCursor.getString(mimeTypeIndex);
                        // As in the creator branch, only the optional URL column, here
                        // thumbnailUrl, is checked for SQL NULL before it is read.
                        String thumbnailUrl = fileCursor.isNull(thumbnailUrlIndex) ? null : fileCursor.getString(thumbnailUrlIndex);
                        long visitedAt = fileCursor.getLong(visitedAtIndex);
                        files.add(new RecentFileEntity(slug, name, mimeType, thumbnailUrl, visitedAt));
                    }
                    return files;
                } finally {
                    fileCursor.close();
                }
        }
    }

    @Override
    public final void finalize() {
        switch (this.type) {
            case 0:
                // Both branches release the query the same way. Because the query is released when
                // the callable is collected and not at the end of call, repeated runs remain
                // possible.
                this.query.release();
                break;
            default:
                this.query.release();
                break;
        }
    }
}
