/*
 * Runs prepared Room queries against the app database and turns the resulting cursor rows into
 * DownloadedFileEntity objects or plain long counts. Each DownloadedFileQuery holds a DAO holder,
 * one RoomSQLiteQuery and an int kind; call() switches on the kind to pick how the cursor is read
 * and whether the query is released afterwards. The list kinds (0, 5 and any unlisted value) map
 * every row, kinds 1 and 2 map only the first row or yield null, and kinds 3 and 4 read one long
 * from the first column or yield 0. finalize() switches on the same kind, so the release rule in
 * call() and in finalize() must be kept in step.
 */
package app.db.callables;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import storage.DownloadedFileDaoHolder;

import com.cylelia.data.db.AppDatabase_Impl;
import com.cylelia.data.db.entities.DownloadedFileEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Instances are meant to be handed to something that invokes call(), which does all the database
 * work on the calling thread; the raw Callable type means callers must cast the Object result to a
 * List, a DownloadedFileEntity or a Long according to kind.
 */
public final class DownloadedFileQuery implements Callable {
    /**
     * Picks the branch in both call() and finalize(); only 0 to 5 have their own case, and every
     * other value, negative ones included, takes the default list-reading branch.
     */
    public final int kind;
    public final DownloadedFileDaoHolder dao;
    /**
     * Bound query whose lifetime this object manages: kinds 1, 2, 3, 5 and default release it at
     * the end of every call(), kinds 0 and 4 leave it for finalize(), so a released query must not
     * be run again through this callable.
     */
    public final RoomSQLiteQuery query;

    public DownloadedFileQuery(DownloadedFileDaoHolder dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // The cast assumes the holder's database is the generated Room implementation; any
                // other RoomDatabase there fails here with a ClassCastException before the query
                // runs.
                AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
                // In Room's helper the false argument asks for the cursor as is, without first
                // copying it into memory, and null supplies no cancellation signal, so the query
                // can't be stopped partway.
                Cursor cursor = DBUtil.query(database, this.query, false, null);
                try {
                    // Column positions are looked up once by name before any row is read, so the
                    // per-row reads below are plain index lookups; a result set missing any of
                    // these sixteen columns throws here instead of yielding half-filled entities.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int mimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mimeType");
                    int downloadedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadedAt");
                    int lastPlayedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastPlayedAt");
                    int playbackPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playbackPosition");
                    int thumbnailPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailPath");
                    int thumbnailIsCreatorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailIsCreator");
                    int localPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localPath");
                    int sizeBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sizeBytes");
                    int lastAccessedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastAccessedAt");
                    int originSlugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originSlug");
                    int sha256Index = CursorUtil.getColumnIndexOrThrow(cursor, "sha256");
                    // Sizing the list from getCount() avoids regrowth while copying; an empty
                    // result gives an empty list, never null.
                    ArrayList files = new ArrayList(cursor.getCount());
                    // A fresh cursor sits before the first row, so moveToNext() visits every row
                    // in query order, and the list keeps that order.
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String slug = cursor.getString(slugIndex);
                        String name = cursor.getString(nameIndex);
                        String path = cursor.getString(pathIndex);
                        long size = cursor.getLong(sizeIndex);
                        String mimeType = cursor.getString(mimeTypeIndex);
                        long downloadedAt = cursor.getLong(downloadedAtIndex);
                        // lastPlayedAt, thumbnailPath and sha256 are the only columns tested for
                        // NULL first, so for these a missing value reaches the entity as Java
                        // null; the other columns are read directly and are expected to be filled.
                        Long lastPlayedAt = cursor.isNull(lastPlayedAtIndex) ? null : Long.valueOf(cursor.getLong(lastPlayedAtIndex));
                        long playbackPosition = cursor.getLong(playbackPositionIndex);
                        String thumbnailPath = cursor.isNull(thumbnailPathIndex) ? null : cursor.getString(thumbnailPathIndex);
                        // The flag is stored as an integer and any non-zero value counts as true,
                        // so 1 maps to true and 0 to false.
                        boolean thumbnailIsCreator = cursor.getInt(thumbnailIsCreatorIndex) != 0;
                        String localPath = cursor.getString(localPathIndex);
                        long sizeBytes = cursor.getLong(sizeBytesIndex);
                        long lastAccessedAt = cursor.getLong(lastAccessedAtIndex);
                        String originSlug = cursor.getString(originSlugIndex);
                        String sha256 = cursor.isNull(sha256Index) ? null : cursor.getString(sha256Index);
                        // Arguments are positional and must stay in the entity constructor's
                        // order; swapping two adjacent longs such as sizeBytes and lastAccessedAt
                        // would still compile but fill the wrong fields.
                        files.add(new DownloadedFileEntity(id, slug, name, path, size, mimeType, downloadedAt, lastPlayedAt, playbackPosition, thumbnailPath, thumbnailIsCreator, localPath, sizeBytes, lastAccessedAt, originSlug, sha256));
                    }
                    return files;
                } finally {
                    // Only the cursor is closed for kind 0; the query stays bound so the same
                    // callable can run it again.
                    cursor.close();
                }
            }
            // Single-row lookup: the result is the first row as an entity, or null when the query
            // returns no rows.
            case 1: {
                AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
                Cursor cursor = DBUtil.query(database, this.query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int mimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mimeType");
                    int downloadedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadedAt");
                    int lastPlayedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastPlayedAt");
                    int playbackPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playbackPosition");
                    int thumbnailPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailPath");
                    int thumbnailIsCreatorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailIsCreator");
                    int localPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localPath");
                    int sizeBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sizeBytes");
                    int lastAccessedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastAccessedAt");
                    int originSlugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originSlug");
                    int sha256Index = CursorUtil.getColumnIndexOrThrow(cursor, "sha256");
                    // Only the first row is mapped; if the query matches several rows the rest are
                    // ignored, so which one is returned depends on the query's own ordering.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIndex);
                        String slug = cursor.getString(slugIndex);
                        String name = cursor.getString(nameIndex);
                        String path = cursor.getString(pathIndex);
                        long size = cursor.getLong(sizeIndex);
                        String mimeType = cursor.getString(mimeTypeIndex);
                        long downloadedAt = cursor.getLong(downloadedAtIndex);
                        Long lastPlayedAt = cursor.isNull(lastPlayedAtIndex) ? null : Long.valueOf(cursor.getLong(lastPlayedAtIndex));
                        long playbackPosition = cursor.getLong(playbackPositionIndex);
                        String thumbnailPath = cursor.isNull(thumbnailPathIndex) ? null : cursor.getString(thumbnailPathIndex);
                        boolean thumbnailIsCreator = cursor.getInt(thumbnailIsCreatorIndex) != 0;
                        String localPath = cursor.getString(localPathIndex);
                        long sizeBytes = cursor.getLong(sizeBytesIndex);
                        long lastAccessedAt = cursor.getLong(lastAccessedAtIndex);
                        String originSlug = cursor.getString(originSlugIndex);
                        String sha256 = cursor.isNull(sha256Index) ? null : cursor.getString(sha256Index);
                        return new DownloadedFileEntity(id, slug, name, path, size, mimeType, downloadedAt, lastPlayedAt, playbackPosition, thumbnailPath, thumbnailIsCreator, localPath, sizeBytes, lastAccessedAt, originSlug, sha256);
                    }
                    // Callers must check for null, since an empty result is not turned into an
                    // exception.
                    return null;
                } finally {
                    // The cursor is closed before the query is released so the cursor is no longer
                    // reading when its query's bindings are let go; the release happens even after
                    // an exception, so this callable serves one call only.
                    cursor.close();
                    this.query.release();
                }
            }
            // Same single-row mapping and null-on-empty rule as kind 1, also releasing its query
            // after the first call.
            case 2: {
                AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
                Cursor cursor = DBUtil.query(database, this.query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int mimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mimeType");
                    int downloadedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadedAt");
                    int lastPlayedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastPlayedAt");
                    int playbackPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playbackPosition");
                    int thumbnailPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailPath");
                    int thumbnailIsCreatorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailIsCreator");
                    int localPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localPath");
                    int sizeBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sizeBytes");
                    int lastAccessedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastAccessedAt");
                    int originSlugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originSlug");
                    int sha256Index = CursorUtil.getColumnIndexOrThrow(cursor, "sha256");
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIndex);
                        String slug = cursor.getString(slugIndex);
                        String name = cursor.getString(nameIndex);
                        String path = cursor.getString(pathIndex);
                        long size = cursor.getLong(sizeIndex);
                        String mimeType = cursor.getString(mimeTypeIndex);
                        long downloadedAt = cursor.getLong(downloadedAtIndex);
                        Long lastPlayedAt = cursor.isNull(lastPlayedAtIndex) ? null : Long.valueOf(cursor.getLong(lastPlayedAtIndex));
                        long playbackPosition = cursor.getLong(playbackPositionIndex);
                        String thumbnailPath = cursor.isNull(thumbnailPathIndex) ? null : cursor.getString(thumbnailPathIndex);
                        boolean thumbnailIsCreator = cursor.getInt(thumbnailIsCreatorIndex) != 0;
                        String localPath = cursor.getString(localPathIndex);
                        long sizeBytes = cursor.getLong(sizeBytesIndex);
                        long lastAccessedAt = cursor.getLong(lastAccessedAtIndex);
                        String originSlug = cursor.getString(originSlugIndex);
                        String sha256 = cursor.isNull(sha256Index) ? null : cursor.getString(sha256Index);
                        return new DownloadedFileEntity(id, slug, name, path, size, mimeType, downloadedAt, lastPlayedAt, playbackPosition, thumbnailPath, thumbnailIsCreator, localPath, sizeBytes, lastAccessedAt, originSlug, sha256);
                    }
                    return null;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            // Scalar query: the value comes from column 0 of the first row, whatever its name, so
            // the SQL must put the wanted number first.
            case 3: {
                AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
                Cursor cursor = DBUtil.query(database, this.query, false, null);
                try {
                    if (!cursor.moveToFirst()) {
                        // A query with no rows yields 0 rather than null; for example a count over
                        // an empty table and a missing row both come back as 0.
                        Long emptyResult = 0L;
                        return emptyResult;
                    }
                    // With a single result row holding 42, this returns a Long of 42; further rows
                    // or columns are ignored.
                    return Long.valueOf(cursor.getLong(0));
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            // Same scalar read as kind 3, but the query is kept bound for repeated runs, so only
            // the cursor is closed here.
            case 4: {
                Cursor cursor = DBUtil.query((AppDatabase_Impl) dao.database, this.query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        Long result = Long.valueOf(cursor.getLong(0));
                        return result;
                    }
                    return 0L;
                } finally {
                    // No release here; the query of kind 4 is released in finalize().
                    cursor.close();
                }
            }
            // List read identical to kind 0 except that the query is released in the finally
            // block, so this callable yields its list once.
            case 5: {
                AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
                Cursor cursor = DBUtil.query(database, this.query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int mimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mimeType");
                    int downloadedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadedAt");
                    int lastPlayedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastPlayedAt");
                    int playbackPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playbackPosition");
                    int thumbnailPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailPath");
                    int thumbnailIsCreatorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailIsCreator");
                    int localPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localPath");
                    int sizeBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sizeBytes");
                    int lastAccessedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastAccessedAt");
                    int originSlugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originSlug");
                    int sha256Index = CursorUtil.getColumnIndexOrThrow(cursor, "sha256");
                    ArrayList files = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String slug = cursor.getString(slugIndex);
                        String name = cursor.getString(nameIndex);
                        String path = cursor.getString(pathIndex);
                        long size = cursor.getLong(sizeIndex);
                        String mimeType = cursor.getString(mimeTypeIndex);
                        long downloadedAt = cursor.getLong(downloadedAtIndex);
                        Long lastPlayedAt = cursor.isNull(lastPlayedAtIndex) ? null : Long.valueOf(cursor.getLong(lastPlayedAtIndex));
                        long playbackPosition = cursor.getLong(playbackPositionIndex);
                        String thumbnailPath = cursor.isNull(thumbnailPathIndex) ? null : cursor.getString(thumbnailPathIndex);
                        boolean thumbnailIsCreator = cursor.getInt(thumbnailIsCreatorIndex) != 0;
                        String localPath = cursor.getString(localPathIndex);
                        long sizeBytes = cursor.getLong(sizeBytesIndex);
                        long lastAccessedAt = cursor.getLong(lastAccessedAtIndex);
                        String originSlug = cursor.getString(originSlugIndex);
                        // A NULL hash stays null in the entity, so callers can tell a missing hash
                        // from any stored string.
                        String sha256;
                        if (cursor.isNull(sha256Index)) {
                            sha256 = null;
                        } else {
                            sha256 = cursor.getString(sha256Index);
                        }
                        files.add(new DownloadedFileEntity(id, slug, name, path, size, mimeType, downloadedAt, lastPlayedAt, playbackPosition, thumbnailPath, thumbnailIsCreator, localPath, sizeBytes, lastAccessedAt, originSlug, sha256));
                    }
                    return files;
                } finally {
                    cursor.close();
                    // Releasing after the cursor closes frees the query's bindings once the single
                    // run is done.
                    this.query.release();
                }
            }
            // Every kind not matched above, including values above 5 and negatives, reads the full
            // list exactly like kind 5 and releases the query afterwards.
            default: {
                AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
                Cursor cursor = DBUtil.query(database, this.query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int mimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mimeType");
                    int downloadedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadedAt");
                    int lastPlayedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastPlayedAt");
                    int playbackPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playbackPosition");
                    int thumbnailPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailPath");
                    int thumbnailIsCreatorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailIsCreator");
                    int localPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localPath");
                    int sizeBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sizeBytes");
                    int lastAccessedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastAccessedAt");
                    int originSlugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originSlug");
                    int sha256Index = CursorUtil.getColumnIndexOrThrow(cursor, "sha256");
                    ArrayList files = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String slug = cursor.getString(slugIndex);
                        String name = cursor.getString(nameIndex);
                        String path = cursor.getString(pathIndex);
                        long size = cursor.getLong(sizeIndex);
                        String mimeType = cursor.getString(mimeTypeIndex);
                        long downloadedAt = cursor.getLong(downloadedAtIndex);
                        Long lastPlayedAt = cursor.isNull(lastPlayedAtIndex) ? null : Long.valueOf(cursor.getLong(lastPlayedAtIndex));
                        long playbackPosition = cursor.getLong(playbackPositionIndex);
                        String thumbnailPath = cursor.isNull(thumbnailPathIndex) ? null : cursor.getString(thumbnailPathIndex);
                        boolean thumbnailIsCreator = cursor.getInt(thumbnailIsCreatorIndex) != 0;
                        String localPath = cursor.getString(localPathIndex);
                        long sizeBytes = cursor.getLong(sizeBytesIndex);
                        long lastAccessedAt = cursor.getLong(lastAccessedAtIndex);
                        String originSlug = cursor.getString(originSlugIndex);
                        String sha256;
                        if (cursor.isNull(sha256Index)) {
                            sha256 = null;
                        } else {
                            sha256 = cursor.getString(sha256Index);
                        }
                        files.add(new DownloadedFileEntity(id, slug, name, path, size, mimeType, downloadedAt, lastPlayedAt, playbackPosition, thumbnailPath, thumbnailIsCreator, localPath, sizeBytes, lastAccessedAt, originSlug, sha256));
                    }
                    return files;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
        }
    }

    // Kinds 0 and 4 are run repeatedly, so their query is released only when this callable is collected.
    @Override
    public final void finalize() throws Throwable {
        // Only kinds 0 and 4 still hold an unreleased query when the object is collected; the
        // other kinds already released theirs inside call().
        switch (this.kind) {
            case 0:
                this.query.release();
                break;
            case 4:
                this.query.release();
                break;
            // Kinds that released in call() just defer to the inherited finalize().
            default:
                super.finalize();
                break;
        }
    }
}
