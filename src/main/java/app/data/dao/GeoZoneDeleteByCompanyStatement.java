/*
 * Shared Room statement that deletes every GeoZone row of one company; the caller binds the
 * company id at index 1 before running it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class GeoZoneDeleteByCompanyStatement extends SharedSQLiteStatement {
    public GeoZoneDeleteByCompanyStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM GeoZone WHERE companyId = ?";
    }
}
