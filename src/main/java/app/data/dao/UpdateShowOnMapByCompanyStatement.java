/*
 * Shared UPDATE setting show_on_map for every unit of one company; placeholder 1 is the flag value
 * and placeholder 2 the companyId.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateShowOnMapByCompanyStatement extends SharedSQLiteStatement {
    public UpdateShowOnMapByCompanyStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE Unit SET show_on_map = ? WHERE companyId = ?";
    }
}
