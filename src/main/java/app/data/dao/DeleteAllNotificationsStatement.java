/*
 * Supplies Room with one shared, reusable statement that deletes every row of the Notification
 * table, with no filter and no bound parameters.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllNotificationsStatement extends SharedSQLiteStatement {
    public DeleteAllNotificationsStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM Notification";
    }
}
