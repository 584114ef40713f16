/*
 * Supplies a reusable statement that sets is_read_by_user to 1 on the Notification row whose id
 * equals the single bound parameter; an unmatched id changes nothing.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MarkReadByIdStatement extends SharedSQLiteStatement {
    public MarkReadByIdStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE Notification SET is_read_by_user = 1 WHERE id = ? ";
    }
}
