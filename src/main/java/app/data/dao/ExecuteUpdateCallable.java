/*
 * Binds one string, or SQL NULL when the string is null, as the only argument of the owner's
 * reusable delete statement, runs it inside a transaction, and returns Unit.
 */
package app.data.dao;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class ExecuteUpdateCallable implements Callable {
    public final TemplateDaoImpl owner;
    public final String value;

    public ExecuteUpdateCallable(TemplateDaoImpl templateDaoImpl, String str) {
        this.owner = templateDaoImpl;
        this.value = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SupportSQLiteStatement acquire = this.owner.deleteStatement.acquire();
        String str = this.value;
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.owner.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.owner.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.owner.database.endTransaction();
            this.owner.deleteStatement.release(acquire);
        }
    }
}
