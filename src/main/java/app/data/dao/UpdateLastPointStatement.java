/*
 * Shared UPDATE that writes a unit's latest point into seven placeholders: datepoint, position,
 * angle, speed, last_point_json, ignition, and the id last.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateLastPointStatement extends SharedSQLiteStatement {
    public UpdateLastPointStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "\n        UPDATE Unit SET \n        datepoint = ?,\n        position = ?, \n        angle = ?, \n        speed = ?, \n        last_point_json = ?, \n        ignition =? \n        WHERE id = ?\n    ";
    }
}
