/*
 * Shared Room statement that deletes every GeoZone row; it has no placeholders, so nothing needs
 * binding before it runs.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class GeoZoneDeleteAllStatement extends SharedSQLiteStatement {
    public GeoZoneDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM GeoZone";
    }
}
