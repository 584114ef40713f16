/*
 * Supplies a reusable statement that sets is_read_by_user to 1 on every Notification row whose
 * company_id equals the single bound parameter.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MarkAllReadStatement extends SharedSQLiteStatement {
    public MarkAllReadStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE Notification SET is_read_by_user = 1 WHERE company_id = ?";
    }
}
