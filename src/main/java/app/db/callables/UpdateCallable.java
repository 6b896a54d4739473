/*
 * Runs one of two parameterless prepared statements from a RecentDaoHolder inside a transaction
 * and returns Kotlin's Unit. Type 0 uses noArgStatement and any other type uses
 * secondNoArgStatement. Nothing is bound, so each call just acquires the statement, executes it,
 * commits and hands it back for reuse.
 */
package app.db.callables;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylelia.data.db.AppDatabase_Impl;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class UpdateCallable implements Callable {
    public final RecentDaoHolder dao;
    public final int type;

    public UpdateCallable(RecentDaoHolder dao, int type) {
        this.type = type;
        this.dao = dao;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                RecentDaoHolder recentDaoHolder = this.dao;
                MaintenanceStatement maintenanceStatement = (MaintenanceStatement) recentDaoHolder.noArgStatement;
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) recentDaoHolder.database;
                // acquire may hand out a statement that the shared owner reuses across calls,
                // which is why the release below must run on every path.
                SupportSQLiteStatement statement = maintenanceStatement.acquire();
                try {
                    appDatabase_Impl.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // An exception from executeUpdateDelete skips this line, so endTransaction
                        // rolls back instead of committing.
                        appDatabase_Impl.setTransactionSuccessful();
                    } finally {
                        appDatabase_Impl.endTransaction();
                    }
                } finally {
                    maintenanceStatement.release(statement);
                }
                // Unit is returned only after both finally blocks have run and the statement has
                // been released.
                return unit;
            default:
                RecentDaoHolder recentDaoHolder2 = this.dao;
                MaintenanceStatement maintenanceStatement2 = (MaintenanceStatement) recentDaoHolder2.secondNoArgStatement;
                AppDatabase_Impl appDatabase_Impl2 = (AppDatabase_Impl) recentDaoHolder2.database;
                SupportSQLiteStatement statement2 = maintenanceStatement2.acquire();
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
