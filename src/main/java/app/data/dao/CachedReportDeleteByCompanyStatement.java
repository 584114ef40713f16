/*
 * Supplies Room with the SQL for a shared statement that deletes every cached report whose
 * companyId equals the value bound at index 1.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CachedReportDeleteByCompanyStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM CachedReport WHERE companyId = ?";
    }

    public CachedReportDeleteByCompanyStatement(RoomDatabase database) {
        super(database);
    }
}
