/*
 * Runs one update through the shared prepared statement kept by the DAO holder, binding a nullable
 * path to the first placeholder and the id to the second, inside a database transaction. The
 * transaction is committed only when the update returns without throwing, and the Kotlin Unit
 * result signals completion with no value.
 */
package app.db.callables;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import storage.DownloadedFileDaoHolder;

import kotlin.Unit;

import com.cylelia.data.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class DownloadUpdateCallable implements Callable {

    public final DownloadedFileDaoHolder holder;
    public final String path;
    public final String id;

    public DownloadUpdateCallable(DownloadedFileDaoHolder holder, String path, String id) {
        this.holder = holder;
        this.path = path;
        this.id = id;
    }

    @Override
    public Object call() {
        SharedSQLiteStatement statement = (MaintenanceStatement) holder.statement;
        RoomDatabase database = (AppDatabase_Impl) holder.database;

        SupportSQLiteStatement sqlStatement = statement.acquire();
        if (this.path == null) sqlStatement.bindNull(1); else sqlStatement.bindString(1, this.path);
        sqlStatement.bindString(2, this.id);

        try {
            database.beginTransaction();
            try {
                sqlStatement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Release sits in the outer finally so the statement goes back to the holder even when
            // starting the transaction or the update throws.
            statement.release(sqlStatement);
        }

        return Unit.INSTANCE;
    }
}
