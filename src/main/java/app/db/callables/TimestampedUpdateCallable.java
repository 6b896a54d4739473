package app.db.callables;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylelia.data.db.AppDatabase_Impl;

import kotlin.Unit;

import java.util.concurrent.Callable;

import storage.DownloadedFileDaoHolder;

/**
 * Runs the holder's long-key statement with a timestamp and a file id inside one transaction.
 */
public final class TimestampedUpdateCallable implements Callable {
    public final DownloadedFileDaoHolder holder;
    public final String id;
    public final long timestamp;

    /**
     * The constructor takes the timestamp before the id, which is the reverse of the field
     * order.
     */
    public TimestampedUpdateCallable(DownloadedFileDaoHolder holder, long timestamp, String id) {
        this.holder = holder;
        this.timestamp = timestamp;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SharedSQLiteStatement sharedSQLiteStatement = (MaintenanceStatement) holder.longKeyStatement;
        AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) holder.database;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        // Binding order must match the statement's placeholders: the timestamp goes to 1 and the
        // id to 2.
        statement.bindLong(1, this.timestamp);
        statement.bindString(2, this.id);
        try {
            appDatabase_Impl.beginTransaction();
            try {
                statement.executeUpdateDelete();
                appDatabase_Impl.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                appDatabase_Impl.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(statement);
        }
    }
}
