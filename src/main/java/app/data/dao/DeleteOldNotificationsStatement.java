/*
 * Supplies a reusable statement deleting a company's notifications that are more than 86,400,000
 * (24*60*60*1000, one day in milliseconds) older than a bound reference time.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOldNotificationsStatement extends SharedSQLiteStatement {
    public DeleteOldNotificationsStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // The first ? is company_id and the second is the reference time. For example, reference
        // 100,000,000 deletes a row with time 13,000,000 because the gap of 87,000,000 exceeds
        // 86,400,000.
        return "DELETE FROM Notification WHERE company_id = ? AND (? - time) > 24*60*60*1000";
    }
}
