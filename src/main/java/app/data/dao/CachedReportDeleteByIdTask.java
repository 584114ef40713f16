/*
 * Deletes one cached report by id inside a transaction, borrowing the DAO's shared delete-by-id
 * statement and returning it to the DAO when done.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CachedReportDeleteByIdTask implements Callable {
    public final String id;
    public final CachedReportDaoImpl dao;

    public CachedReportDeleteByIdTask(CachedReportDaoImpl cachedReportDaoImpl, String str) {
        this.dao = cachedReportDaoImpl;
        this.id = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Acquired before the transaction so the id can be bound first; the finally block releases
        // it even if the delete throws.
        SupportSQLiteStatement statement = this.dao.deleteByIdStatement.acquire();
        String str = this.id;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back.
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteByIdStatement.release(statement);
        }
    }
}
