/*
 * Shared UPDATE replacing a unit's videos column; saveUnitVideos binds the JSON text to
 * placeholder 1 and the unit id to placeholder 2.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateVideosStatement extends SharedSQLiteStatement {
    public UpdateVideosStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "\n        UPDATE Unit SET\n        videos =?\n        WHERE id = ?\n    ";
    }
}
