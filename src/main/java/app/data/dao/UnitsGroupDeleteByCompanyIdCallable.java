/*
 * Deletes the UnitsGroup rows of one company through the DAO's shared statement inside a
 * transaction, returning Unit so that CoroutinesRoom.execute can await it. The statement is always
 * released in finally, including after a failure.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UnitsGroupDeleteByCompanyIdCallable implements Callable {
    public final UnitsGroupDaoImpl dao;
    public final String companyId;

    public UnitsGroupDeleteByCompanyIdCallable(UnitsGroupDaoImpl unitsGroupDaoImpl, String str) {
        this.dao = unitsGroupDaoImpl;
        this.companyId = str;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement sharedStmt = this.dao.deleteByCompanyIdStatement;
        // The compiled statement is shared with other callers of the DAO, so it must be released
        // in finally.
        SupportSQLiteStatement acquire = sharedStmt.acquire();
        String str = this.companyId;
        // A null company id binds NULL, and '= ?' never matches NULL, so nothing is deleted.
        if (str == null) acquire.bindNull(1);
        else acquire.bindString(1, str);
        // endTransaction without setTransactionSuccessful rolls back, so a failed delete leaves
        // the rows in place.
        this.dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            sharedStmt.release(acquire);
        }
    }
}
