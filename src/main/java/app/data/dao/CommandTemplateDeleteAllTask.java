/*
 * Empties the CommandTemplate table in one transaction, using the DAO's shared delete-all
 * statement. The statement is acquired first and returned in the finally block, whether the delete
 * succeeds or throws.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CommandTemplateDeleteAllTask implements Callable {
    public final CommandTemplateDaoImpl dao;

    public CommandTemplateDeleteAllTask(CommandTemplateDaoImpl commandTemplateDaoImpl) {
        this.dao = commandTemplateDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        SupportSQLiteStatement statement = this.dao.deleteAllStatement.acquire();
        this.dao.database.beginTransaction();
        try {
            // If this throws, the transaction ends without being marked successful, so the deleted
            // rows come back.
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteAllStatement.release(statement);
        }
    }
}
