/*
 * Bundles several Room operations behind one Callable. The type fixed at construction picks the
 * branch, and owner and argument are cast to whatever that branch needs. Types 0, 2, 3 and 4
 * insert one entity through an insert adapter inside a transaction. Types 1 and 5 run a shared
 * statement with a String key at placeholder 1. Type 6 reads a single long from the WorkManager
 * database, and any other type loads work rows with two related lists each. A mismatched owner or
 * argument fails with a ClassCastException when call runs, not at construction.
 */
package app.db.callables;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.Data;
import androidx.work.impl.WorkDatabase_Impl;

import com.cylelia.data.db.AppDatabase_Impl;
import com.cylelia.data.db.entities.DownloadedFileEntity;
import com.cylelia.data.db.entities.RecentCreatorEntity;
import com.cylelia.data.db.entities.RecentFileEntity;
import com.cylelia.data.db.entities.WatchProgressEntity;

import kotlin.Unit;

import io.sentry.internal.debugmeta.c_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import maps.KeyedMap;
import progress.WatchProgressDaoHolder;
import storage.DownloadedFileDaoHolder;
import androidx.work.impl.model.WorkTypeConverters;
import workinfo.WorkInfoRow;
import workquery.WorkInfoQueries;

public final class RoomTaskCallable implements Callable {
    public final int type;
    /**
     * owner is the holder whose database and statements a branch uses, and argument is the entity,
     * key or query it acts on. Both are untyped, so the caller must pair them correctly with the
     * type.
     */
    public final Object owner;
    public final Object argument;

    public RoomTaskCallable(Object owner, Object argument, int type) {
        this.type = type;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (type) {
            case 0:
                DownloadedFileDaoHolder downloadHolder = (DownloadedFileDaoHolder) owner;
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) downloadHolder.database;
                // Each insert branch opens the transaction before calling the adapter. If the
                // insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
                // insert back.
                appDatabase_Impl.beginTransaction();
                try {
                    ((EntityInsertAdapter) downloadHolder.insertAdapter).insert((DownloadedFileEntity) argument);
                    appDatabase_Impl.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase_Impl.endTransaction();
                }
            case 1:
                DownloadedFileDaoHolder downloadHolder2 = (DownloadedFileDaoHolder) owner;
                MaintenanceStatement maintenanceStatement = (MaintenanceStatement) downloadHolder2.keyStatement;
                AppDatabase_Impl appDatabase_Impl2 = (AppDatabase_Impl) downloadHolder2.database;
                SupportSQLiteStatement statement = maintenanceStatement.acquire();
                // The String argument fills placeholder 1. Returning Unit from the inner try still
                // runs both finally blocks: the transaction ends first, then the statement is
                // released.
                statement.bindString(1, (String) argument);
                try {
                    appDatabase_Impl2.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        appDatabase_Impl2.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        appDatabase_Impl2.endTransaction();
                    }
                } finally {
                    maintenanceStatement.release(statement);
                }
            case 2:
                RecentDaoHolder recentDaoHolder = (RecentDaoHolder) owner;
                AppDatabase_Impl appDatabase_Impl3 = (AppDatabase_Impl) recentDaoHolder.database;
                appDatabase_Impl3.beginTransaction();
                try {
                    ((EntityInsertAdapter) recentDaoHolder.fileInsertAdapter).insert((RecentFileEntity) argument);
                    appDatabase_Impl3.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase_Impl3.endTransaction();
                }
            case 3:
                RecentDaoHolder recentDaoHolder2 = (RecentDaoHolder) owner;
                AppDatabase_Impl appDatabase_Impl4 = (AppDatabase_Impl) recentDaoHolder2.database;
                appDatabase_Impl4.beginTransaction();
                try {
                    ((EntityInsertAdapter) recentDaoHolder2.creatorInsertAdapter).insert((RecentCreatorEntity) argument);
                    appDatabase_Impl4.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase_Impl4.endTransaction();
                }
            case 4:
                WatchProgressDaoHolder progressHolder = (WatchProgressDaoHolder) owner;
                AppDatabase_Impl appDatabase_Impl5 = (AppDatabase_Impl) progressHolder.database;
                appDatabase_Impl5.beginTransaction();
                try {
                    ((EntityInsertAdapter) progressHolder.insertAdapter).insert((WatchProgressEntity) argument);
                    appDatabase_Impl5.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase_Impl5.endTransaction();
                }
            case 5:
                WatchProgressDaoHolder progressHolder2 = (WatchProgressDaoHolder) owner;
                MaintenanceStatement maintenanceStatement2 = (MaintenanceStatement) progressHolder2.keyStatement;
                AppDatabase_Impl appDatabase_Impl6 = (AppDatabase_Impl) progressHolder2.database;
                SupportSQLiteStatement progressStatement = maintenanceStatement2.acquire();
                // This branch has the same shape as type 1, but it uses the watch-progress
                // holder's keyStatement.
                progressStatement.bindString(1, (String) argument);
                try {
                    appDatabase_Impl6.beginTransaction();
                    try {
                        progressStatement.executeUpdateDelete();
                        appDatabase_Impl6.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        appDatabase_Impl6.endTransaction();
                    }
                } finally {
                    maintenanceStatement2.release(progressStatement);
                }
            case 6:
                WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) ((c_2) owner).b;
                RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                Cursor cursor = DBUtil.query(workDatabase, query, false, null);
                try {
                    // Only the first column of the first row is read. A row holding 42 gives Long
                    // 42, while an empty result or a NULL cell gives null, not 0.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
                } finally {
                    cursor.close();
                }
            default:
                WorkInfoQueries workInfoQueries = (WorkInfoQueries) owner;
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) workInfoQueries.database;
                SupportSQLiteQuery rawQuery = (SupportSQLiteQuery) argument;
                // Unlike the other queries here, this one passes true, which lets Room copy the
                // result into an in-memory cursor when it decides that is needed.
                Cursor rows = DBUtil.query(workDatabase_Impl, rawQuery, true, null);
                try {
                    // getColumnIndex returns -1 for a missing column instead of throwing. That is
                    // why each field below is set only when its index is not -1.
                    int idIndex = CursorUtil.getColumnIndex(rows, "id");
                    int stateIndex = CursorUtil.getColumnIndex(rows, "state");
                    int outputIndex = CursorUtil.getColumnIndex(rows, "output");
                    int runAttemptCountIndex = CursorUtil.getColumnIndex(rows, "run_attempt_count");
                    // Both maps start empty and gain one entry per distinct non-null id. A
                    // repeated id keeps the list it got first.
                    KeyedMap firstRelations = new KeyedMap(0);
                    KeyedMap secondRelations = new KeyedMap(0);
                    // First pass: collect the keys whose related lists are loaded below
                    while (rows.moveToNext()) {
                        if (!rows.isNull(idIndex)) {
                            String id = rows.getString(idIndex);
                            if (((ArrayList) firstRelations.get(id)) == null) {
                                firstRelations.put(id, new ArrayList());
                            }
                        }
                        if (!rows.isNull(idIndex)) {
                            String id = rows.getString(idIndex);
                            if (((ArrayList) secondRelations.get(id)) == null) {
                                secondRelations.put(id, new ArrayList());
                            }
                        }
                    }
                    // Rewinding to -1 makes the next moveToNext land on the first row again.
                    // Without it, the second loop would see no rows.
                    rows.moveToPosition(-1);
                    // The fill methods receive the per-id lists before any row is built, so the
                    // rows below pick up whatever those lists hold afterwards.
                    workInfoQueries.fillFirstRelation(firstRelations);
                    workInfoQueries.fillSecondRelation(secondRelations);
                    // The result list is presized to the row count. No rows give an empty list.
                    ArrayList workInfoRows = new ArrayList(rows.getCount());
                    while (rows.moveToNext()) {
                        // Example: ids a, a and NULL produce one key, a. Both a rows share the
                        // same list objects, and the NULL row gets fresh empty lists, so neither
                        // relation field is ever null.
                        ArrayList firstRelation = rows.isNull(idIndex) ? null : (ArrayList) firstRelations.get(rows.getString(idIndex));
                        if (firstRelation == null) {
                            firstRelation = new ArrayList();
                        }
                        ArrayList secondRelation = rows.isNull(idIndex) ? null : (ArrayList) secondRelations.get(rows.getString(idIndex));
                        if (secondRelation == null) {
                            secondRelation = new ArrayList();
                        }
                        WorkInfoRow row = new WorkInfoRow();
                        if (idIndex != -1) {
                            row.id = rows.getString(idIndex);
                        }
                        if (stateIndex != -1) {
                            // state is stored as an int and mapped back through
                            // WorkTypeConverters.intToState, while output is rebuilt from its
                            // stored bytes below.
                            row.state = WorkTypeConverters.intToState(rows.getInt(stateIndex));
                        }
                        if (outputIndex != -1) {
                            byte[] blob = rows.getBlob(outputIndex);
                            row.output = Data.fromByteArray(blob);
                        }
                        if (runAttemptCountIndex != -1) {
                            row.runAttemptCount = rows.getInt(runAttemptCountIndex);
                        }
                        row.firstRelation = firstRelation;
                        row.secondRelation = secondRelation;
                        workInfoRows.add(row);
                    }
                    return workInfoRows;
                } finally {
                    rows.close();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only type 6 releases its query, here when the callable is collected, so call can run
        // that query more than once. Other types defer to Object's finalize.
        switch (type) {
            case 6:
                ((RoomSQLiteQuery) argument).release();
                return;
            default:
                super.finalize();
        }
    }
}
