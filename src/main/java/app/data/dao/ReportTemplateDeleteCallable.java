/*
 * Deletes one company's templates by borrowing the DAO's shared delete statement, binding the id
 * and running it in a transaction. A null id binds NULL, and companyId = NULL is never true, so
 * nothing is deleted in that case.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ReportTemplateDeleteCallable implements Callable {
    public final ReportTemplateDaoImpl dao;
    public final String companyId;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        final SupportSQLiteStatement statement = this.dao.__preparedStmtOfDeleteByCompany.acquire();
        String companyId = this.companyId;
        if (companyId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, companyId);
        }
        this.dao.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
            // Release happens in finally, after endTransaction, so the shared statement goes back
            // to the DAO even when the delete throws.
            this.dao.__preparedStmtOfDeleteByCompany.release(statement);
        }
    }

    public ReportTemplateDeleteCallable(ReportTemplateDaoImpl reportTemplateDaoImpl, String str) {
        this.dao = reportTemplateDaoImpl;
        this.companyId = str;
    }
}
