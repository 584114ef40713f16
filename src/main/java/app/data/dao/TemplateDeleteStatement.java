/*
 * SQL text for a shared statement that deletes every TemplateTable row with the bound
 * report_template_id.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TemplateDeleteStatement extends SharedSQLiteStatement {
    public TemplateDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Its one placeholder must be bound before each execution.
        final String _query = "DELETE FROM TemplateTable WHERE report_template_id = ?";
        return _query;
    }
}
