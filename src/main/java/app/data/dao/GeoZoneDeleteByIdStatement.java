/*
 * Shared Room statement that deletes the GeoZone row with one id; clearGeoZones binds that id at
 * index 1 and runs it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class GeoZoneDeleteByIdStatement extends SharedSQLiteStatement {
    public GeoZoneDeleteByIdStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM GeoZone WHERE id = ?";
    }
}
