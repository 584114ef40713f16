/*
 * Supplies Room with the SQL for a shared, reusable statement that empties the CachedReport table
 * in a single pass.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CachedReportDeleteAllStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM CachedReport";
    }

    public CachedReportDeleteAllStatement(RoomDatabase database) {
        super(database);
    }
}
