/*
 * Supplies a reusable Room statement that deletes every UnitsGroup row; it has no placeholders.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UnitsGroupDeleteAllStatement extends SharedSQLiteStatement {
    public UnitsGroupDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM UnitsGroup";
    }
}
