/*
 * Runs a parameterised delete through the shared statement held by a GeoZoneDaoImpl inside one
 * database transaction, as a Callable returning Unit so a coroutine runner can await it.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CommandDeleteByIdCallable implements Callable {
    public final GeoZoneDaoImpl dao;
    public final String id;

    @Override
    public final Object call() {
        SharedSQLiteStatement sharedStmt = dao.deleteByCompanyStatement;
        // acquire hands out the shared compiled statement, and the finally block must release it
        // so the next caller can reuse it.
        SupportSQLiteStatement stmt = sharedStmt.acquire();
        String id = this.id;
        if (id == null) stmt.bindNull(1);
        else stmt.bindString(1, id);
        // Unless setTransactionSuccessful is reached, endTransaction rolls back, so a failing
        // delete leaves the table unchanged.
        dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            sharedStmt.release(stmt);
        }
    }

    public CommandDeleteByIdCallable(GeoZoneDaoImpl geoZoneDaoImpl, String str) {
        this.dao = geoZoneDaoImpl;
        this.id = str;
    }
}
