/*
 * Shared statement that deletes the Unit row whose id matches placeholder 1; clearUnitData binds
 * that id and releases the statement afterwards.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteUnitByIdStatement extends SharedSQLiteStatement {
    public DeleteUnitByIdStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Unit WHERE id = ?";
    }
}
