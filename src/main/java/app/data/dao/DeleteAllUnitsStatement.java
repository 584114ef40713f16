/*
 * Supplies an unfiltered DELETE that empties the Unit table, compiled once and reused by Room
 * between acquire and release.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllUnitsStatement extends SharedSQLiteStatement {
    public DeleteAllUnitsStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Unit";
    }
}
