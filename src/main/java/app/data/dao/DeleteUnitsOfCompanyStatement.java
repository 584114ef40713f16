/*
 * Shared statement that deletes every Unit row of one company; placeholder 1 takes companyId, and
 * a bound null matches no row because companyId = NULL is never true.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteUnitsOfCompanyStatement extends SharedSQLiteStatement {
    public DeleteUnitsOfCompanyStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Unit WHERE companyId = ?";
    }
}
