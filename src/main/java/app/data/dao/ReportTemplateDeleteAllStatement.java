/*
 * Supplies Room a reusable shared statement that deletes every ReportTemplate row and binds no
 * parameters.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ReportTemplateDeleteAllStatement extends SharedSQLiteStatement {
    public ReportTemplateDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM ReportTemplate";
    }
}
