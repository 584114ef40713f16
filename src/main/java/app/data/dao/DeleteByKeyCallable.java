/*
 * Deletes by one key: it binds the key to the DAO's shared clearStatement and executes it inside a
 * transaction, returning Unit.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByKeyCallable implements Callable {
    public final CommandDao2 dao;
    public final String key;

    public DeleteByKeyCallable(CommandDao2 commandDao, String key) {
        this.dao = commandDao;
        this.key = key;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CommandDao2 dao = this.dao;
        String key = this.key;
        SupportSQLiteStatement stmt = dao.clearStatement.acquire();
        // A null key is bound as SQL NULL rather than passed to bindString.
        if (key == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, key);
        }
        dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            Unit unit = Unit.INSTANCE;
            return unit;
        } finally {
            // endTransaction rolls back unless setTransactionSuccessful was reached. Releasing the
            // statement afterwards returns it to the shared pool for the next caller.
            dao.database.endTransaction();
            dao.clearStatement.release(stmt);
        }
    }
}
