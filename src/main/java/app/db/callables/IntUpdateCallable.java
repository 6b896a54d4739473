/*
 * Runs one of two prepared statements from a RecentDaoHolder inside one database transaction, with
 * an integer bound to placeholder 1, and returns Kotlin's Unit. The type fixed at construction
 * picks the statement: 0 uses intArgStatement, and any other value uses secondIntArgStatement.
 * Each call acquires the statement, binds the value, executes it, commits and hands the statement
 * back for reuse.
 */
package app.db.callables;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylelia.data.db.AppDatabase_Impl;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class IntUpdateCallable implements Callable {
    public final RecentDaoHolder dao;
    public final int type;
    public final int value;

    public IntUpdateCallable(RecentDaoHolder dao, int value, int type) {
        this.type = type;
        this.dao = dao;
        this.value = value;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                RecentDaoHolder recentDaoHolder = this.dao;
                MaintenanceStatement maintenanceStatement = (MaintenanceStatement) recentDaoHolder.intArgStatement;
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) recentDaoHolder.database;
                SupportSQLiteStatement statement = maintenanceStatement.acquire();
                // The int is widened to a long for the bind, so a value of 7 is bound at
                // placeholder 1 as 7L.
                statement.bindLong(1, this.value);
                try {
                    appDatabase_Impl.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // This line is reached only when executeUpdateDelete returns normally. If
                        // it throws, endTransaction rolls the change back.
                        appDatabase_Impl.setTransactionSuccessful();
                    } finally {
                        appDatabase_Impl.endTransaction();
                    }
                } finally {
                    // Release is in the outer finally, so the acquired statement goes back to its
                    // shared owner even when the transaction fails.
                    maintenanceStatement.release(statement);
                }
                return unit;
            default:
                RecentDaoHolder recentDaoHolder2 = this.dao;
                MaintenanceStatement maintenanceStatement2 = (MaintenanceStatement) recentDaoHolder2.secondIntArgStatement;
                AppDatabase_Impl appDatabase_Impl2 = (AppDatabase_Impl) recentDaoHolder2.database;
                SupportSQLiteStatement statement2 = maintenanceStatement2.acquire();
                statement2.bindLong(1, this.value);
                try {
                    appDatabase_Impl2.beginTransaction();
                    try {
                        statement2.executeUpdateDelete();
                        appDatabase_Impl2.setTransactionSuccessful();
                    } finally {
                        appDatabase_Impl2.endTransaction();
                    }
                } finally {
                    maintenanceStatement2.release(statement2);
                }
                return unit;
        }
    }
}
