/*
 * Shared UPDATE setting show_on_map on the rows whose id equals placeholder 2; placeholder 1 is
 * the flag value.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateShowOnMapByIdStatement extends SharedSQLiteStatement {
    public UpdateShowOnMapByIdStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE Unit SET show_on_map = ? WHERE id = ? ";
    }
}
