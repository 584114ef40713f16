/*
 * Runs the UnitDao's shared __preparedStmtOfShowOnMapById statement in one transaction, with the
 * boolean bound as parameter 1 and the id as parameter 2, then returns the statement to the DAO.
 * This bind order has to match that statement's placeholders.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateCompanyFlagCallable implements Callable {
    public final UnitDaoImpl dao;
    public final String id;
    public final boolean isManual;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        final SupportSQLiteStatement statement = this.dao.__preparedStmtOfShowOnMapById.acquire();
        // SQLite has no boolean type, so true binds 1 and false binds 0.
        statement.bindLong(1, this.isManual ? 1L : 0L);
        String id = this.id;
        if (id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, id);
        }
        this.dao.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
            // Release sits in finally so the shared statement is returned even if the update
            // throws.
            this.dao.__preparedStmtOfShowOnMapById.release(statement);
        }
    }

    /**
     * The flag comes before the id here, which is the reverse of the bind order.
     */
    public UpdateCompanyFlagCallable(UnitDaoImpl unitDaoImpl, boolean z, String str) {
        this.dao = unitDaoImpl;
        this.isManual = z;
        this.id = str;
    }
}
