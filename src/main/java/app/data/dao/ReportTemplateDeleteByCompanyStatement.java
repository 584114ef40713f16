/*
 * Supplies Room a reusable prepared statement that deletes one company's templates, with the
 * company id bound to its single placeholder.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ReportTemplateDeleteByCompanyStatement extends SharedSQLiteStatement {
    public ReportTemplateDeleteByCompanyStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM ReportTemplate WHERE companyId = ?";
    }
}
