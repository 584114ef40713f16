/*
 * Supplies the SQL for a shared statement that removes the cached report whose id is bound at
 * index 1; CachedReportDeleteByIdTask acquires it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CachedReportDeleteByIdStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM CachedReport WHERE id = ?";
    }

    public CachedReportDeleteByIdStatement(RoomDatabase database) {
        super(database);
    }
}
