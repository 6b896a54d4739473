/*
 * Does one of two unrelated jobs, chosen by type. Type 0 runs a DownloadedFileDaoHolder's
 * no-argument shared statement inside a transaction and returns Kotlin's Unit. Any other type
 * wraps the owner, cast to JsReplyProxyBoundaryInterface, in a new ReplyProxyHolder.
 */
package app.db.callables;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylelia.data.db.AppDatabase_Impl;

import kotlin.Unit;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import storage.DownloadedFileDaoHolder;
import web.ReplyProxyHolder;

public final class StatementCallable implements Callable {
    public final int type;
    public final Object owner;

    public StatementCallable(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (type) {
            case 0:
                DownloadedFileDaoHolder holder = (DownloadedFileDaoHolder) owner;
                MaintenanceStatement maintenanceStatement = (MaintenanceStatement) holder.noArgStatement;
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) holder.database;
                SupportSQLiteStatement statement = maintenanceStatement.acquire();
                try {
                    appDatabase_Impl.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        appDatabase_Impl.setTransactionSuccessful();
                        // Returning here still runs both finally blocks: the transaction ends
                        // first, then the statement goes back to its shared owner.
                        return Unit.INSTANCE;
                    } finally {
                        appDatabase_Impl.endTransaction();
                    }
                } finally {
                    maintenanceStatement.release(statement);
                }
            default:
                // A new holder is made on every call, so two calls give two distinct wrappers
                // around the same boundary object.
                ReplyProxyHolder replyProxy = new ReplyProxyHolder();
                replyProxy.boundary = (JsReplyProxyBoundaryInterface) owner;
                return replyProxy;
        }
    }
}
