/*
 * Maps a UnitFromServer onto a Room update adapter for the Unit row with the same id, leaving a
 * row alone when the change would break a constraint. Room compiles createQuery once and calls
 * bind for each entity. bind fills the seventeen SET placeholders in column order and the id again
 * as placeholder 18 for the WHERE clause. UnitDaoImpl keeps one instance as updateIgnoreAdapter.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import ru.fennenia.skif.data.database.Converters;
import ru.fennenia.skif.model.ComplexField;
import ru.fennenia.skif.model.UnitFromServer;

public final class UnitUpdateIgnoreAdapter extends EntityDeletionOrUpdateAdapter<UnitFromServer> {
    public UnitUpdateIgnoreAdapter(RoomDatabase __db) {
        super(__db);
    }

    /**
     * OR IGNORE skips a row whose update would violate a constraint and carries on without raising
     * an error, so the affected-row count is then lower than expected rather than an exception. As
     * in the abort variant, datepoint, position, angle, speed, last_point_json, show_on_map and
     * ignition are absent from the SET list and survive the update.
     */
    @Override
    public final String createQuery() {
        return "UPDATE OR IGNORE `Unit` SET `id` = ?,`companyId` = ?,`imei` = ?,`name` = ?,`phonenumber` = ?,`phonenumber2` = ?,`custom_fields` = ?,`videos` = ?,`iconkey` = ?,`icontype` = ?,`iconvalue` = ?,`terminal_typekey` = ?,`terminal_typetype` = ?,`terminal_typevalue` = ?,`typekey` = ?,`typetype` = ?,`typevalue` = ? WHERE `id` = ?";
    }

    /**
     * Each nullable getter maps to bindNull rather than bindString, because a null String cannot
     * be bound as text. Placeholder numbers follow the SET list exactly.
     */
    @Override
    public final void bind(SupportSQLiteStatement stmt, UnitFromServer value) {
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
        if (value.getCompanyId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getCompanyId());
        }
        if (value.getImei() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getImei());
        }
        if (value.getName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getName());
        }
        if (value.getPhonenumber() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getPhonenumber());
        }
        if (value.getPhonenumber2() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getPhonenumber2());
        }
        // Custom fields and videos are written as JSON text from Converters; a null result leaves
        // the column NULL.
        String _tmp = Converters.customFieldsToJson(value.getCustomFields());
        if (_tmp == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, _tmp);
        }
        String _tmp2 = Converters.videosToJson(value.getVideos());
        if (_tmp2 == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, _tmp2);
        }
        // A null icon clears iconkey, icontype and iconvalue together. When reading, a row with
        // all three NULL gives back a null icon, so an icon whose three parts are all null does
        // not survive the round trip.
        ComplexField icon = value.getIcon();
        if (icon != null) {
            if (icon.getKey() == null) {
                stmt.bindNull(9);
            } else {
                stmt.bindString(9, icon.getKey());
            }
            if (icon.getType() == null) {
                stmt.bindNull(10);
            } else {
                stmt.bindString(10, icon.getType());
            }
            if (icon.getValue() == null) {
                stmt.bindNull(11);
            } else {
                stmt.bindString(11, icon.getValue());
            }
        } else {
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
        }
        // Columns 12 to 14 hold the terminal type, whose key is what getUnitLocation filters on.
        ComplexField terminalType = value.getTerminalType();
        if (terminalType != null) {
            if (terminalType.getKey() == null) {
                stmt.bindNull(12);
            } else {
                stmt.bindString(12, terminalType.getKey());
            }
            if (terminalType.getType() == null) {
                stmt.bindNull(13);
            } else {
                stmt.bindString(13, terminalType.getType());
            }
            if (terminalType.getValue() == null) {
                stmt.bindNull(14);
            } else {
                stmt.bindString(14, terminalType.getValue());
            }
        } else {
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
        }
        // Columns 15 to 17 hold the type, whose value getUnitHistory sorts by when sortBy is
        // 'type'.
        ComplexField type = value.getType();
        if (type != null) {
            if (type.getKey() == null) {
                stmt.bindNull(15);
            } else {
                stmt.bindString(15, type.getKey());
            }
            if (type.getType() == null) {
                stmt.bindNull(16);
            } else {
                stmt.bindString(16, type.getType());
            }
            if (type.getValue() == null) {
                stmt.bindNull(17);
            } else {
                stmt.bindString(17, type.getValue());
            }
        } else {
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
        }
        // The id bound here selects the row. A null id matches nothing, and an id not yet stored
        // updates nothing, so a new unit needs the insert adapter instead.
        if (value.getId() == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindString(18, value.getId());
        }
    }
}
