/*
 * Runs one of two prepared statements from a RecentDaoHolder inside a single transaction, with a
 * String key bound at placeholder 1, and returns Kotlin's Unit. Type 0 picks keyStatement and any
 * other value picks secondKeyStatement. Both branches follow the same steps: acquire, bind,
 * execute, commit and release.
 */
package app.db.callables;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylelia.data.db.AppDatabase_Impl;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class StringUpdateCallable implements Callable {
    public final RecentDaoHolder dao;
    public final String key;
    public final int type;

    public StringUpdateCallable(RecentDaoHolder dao, String key, int type) {
        this.type = type;
        this.dao = dao;
        this.key = key;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                RecentDaoHolder recentDaoHolder = this.dao;
                MaintenanceStatement maintenanceStatement = (MaintenanceStatement) recentDaoHolder.keyStatement;
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) recentDaoHolder.database;
                SupportSQLiteStatement statement = maintenanceStatement.acquire();
                // The key is bound before the transaction opens. The statement is released in the
                // outer finally even if the update fails.
                statement.bindString(1, this.key);
                try {
                    appDatabase_Impl.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // This line is reached only when executeUpdateDelete returns normally.
                        // Otherwise endTransaction rolls the change back.
                        appDatabase_Impl.setTransactionSuccessful();
                        // Returning from the inner try still runs endTransaction before the outer
                        // finally releases the statement.
                        return unit;
                    } finally {
                        appDatabase_Impl.endTransaction();
                    }
                } finally {
                    maintenanceStatement.release(statement);
                }
            default:
                RecentDaoHolder recentDaoHolder2 = this.dao;
                // Any type other than 0, such as 1 or 5, lands here and uses secondKeyStatement
                // with the same key.
                MaintenanceStatement maintenanceStatement2 = (MaintenanceStatement) recentDaoHolder2.secondKeyStatement;
                AppDatabase_Impl appDatabase_Impl2 = (AppDatabase_Impl) recentDaoHolder2.database;
                SupportSQLiteStatement statement2 = maintenanceStatement2.acquire();
                // As in the first branch, the key is bound before either try block begins.
                statement2.bindString(1, this.key);
                try {
                    appDatabase_Impl2.beginTransaction();
                    try {
                        statement2.executeUpdateDelete();
                        appDatabase_Impl2.setTransactionSuccessful();
                        return unit;
                    } finally {
                        appDatabase_Impl2.endTransaction();
                    }
                } finally {
                    maintenanceStatement2.release(statement2);
                }
        }
    }
}
