/*
 * Runs the UnitDao's shared __preparedStmtOfShowOnMapByCompany statement in one transaction,
 * binding the boolean first and the id second, then hands the statement back. The order must match
 * that statement's two placeholders.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateCompanyStatusCallable implements Callable {
    public final UnitDaoImpl dao;
    public final String id;
    public final boolean isManual;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        final SupportSQLiteStatement statement = this.dao.__preparedStmtOfShowOnMapByCompany.acquire();
        // True is stored as 1 and false as 0, since SQLite keeps booleans as integers.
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
            // Releasing in finally returns the shared statement to the DAO even when
            // executeUpdateDelete throws.
            this.dao.__preparedStmtOfShowOnMapByCompany.release(statement);
        }
    }

    /**
     * The constructor takes the flag before the id, which is the reverse of the bind order.
     */
    public UpdateCompanyStatusCallable(UnitDaoImpl unitDaoImpl, boolean z, String str) {
        this.dao = unitDaoImpl;
        this.isManual = z;
        this.id = str;
    }
}
