/*
 * Supplies a reusable Room statement that deletes the UnitsGroup rows of one company; callers bind
 * the company id to its single placeholder.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UnitsGroupDeleteByCompanyIdStatement extends SharedSQLiteStatement {
    public UnitsGroupDeleteByCompanyIdStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM UnitsGroup WHERE companyId = ?";
    }
}
