/*
 * Runs one Room query against the unit DAO's database and maps each row into a SkifUnit. call
 * opens the cursor and resolves every column index by name once. It then walks the rows, turning
 * nullable columns into nulls, integer flags into Booleans, JSON text into objects through
 * Converters, and grouped key, type and value columns into ComplexField values. The cursor is
 * closed and the query released in a finally block, so both happen even when mapping throws.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.fennenia.skif.data.database.Converters;
import ru.fennenia.skif.main_feature.data.web_socket.LastPoint;
import ru.fennenia.skif.model.ComplexField;
import ru.fennenia.skif.model.CustomField;
import ru.fennenia.skif.model.SkifUnit;
import ru.fennenia.skif.model.UnitVideo;

public final class UnitListQuery implements Callable<List<? extends SkifUnit>> {
    /**
     * Only its db is used, as the database the query runs on.
     */
    public final UnitDaoImpl dao;
    /**
     * Released after the single run, so each instance serves one call.
     */
    public final RoomSQLiteQuery query;

    public UnitListQuery(UnitDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final List<SkifUnit> call() {
        // The false argument tells DBUtil not to copy the cursor into memory, and null means no
        // cancellation signal.
        Cursor _cursor = DBUtil.query(this.dao.db, this.query, false, null);
        Cursor cursor = _cursor;
        try {
            // Indexes are looked up once before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException if a named column is missing from the result, so a changed
            // query fails before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
            int _cursorIndexOfIMEI = CursorUtil.getColumnIndexOrThrow(cursor, "imei");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int _cursorIndexOfPhonenumber = CursorUtil.getColumnIndexOrThrow(cursor, "phonenumber");
            int _cursorIndexOfPhonenumber2 = CursorUtil.getColumnIndexOrThrow(cursor, "phonenumber2");
            int _cursorIndexOfDatepoint = CursorUtil.getColumnIndexOrThrow(cursor, "datepoint");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(cursor, "angle");
            int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(cursor, "speed");
            int _cursorIndexOfLastPointJson = CursorUtil.getColumnIndexOrThrow(cursor, "last_point_json");
            int _cursorIndexOfShowOnMap = CursorUtil.getColumnIndexOrThrow(cursor, "show_on_map");
            int _cursorIndexOfIgnition = CursorUtil.getColumnIndexOrThrow(cursor, "ignition");
            int _cursorIndexOfCustomFields = CursorUtil.getColumnIndexOrThrow(cursor, "custom_fields");
            int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(cursor, "videos");
            int _cursorIndexOfIconkey = CursorUtil.getColumnIndexOrThrow(cursor, "iconkey");
            int _cursorIndexOfIcontype = CursorUtil.getColumnIndexOrThrow(cursor, "icontype");
            int _cursorIndexOfIconvalue = CursorUtil.getColumnIndexOrThrow(cursor, "iconvalue");
            int _cursorIndexOfTerminalTypekey = CursorUtil.getColumnIndexOrThrow(cursor, "terminal_typekey");
            int _cursorIndexOfTerminalTypetype = CursorUtil.getColumnIndexOrThrow(cursor, "terminal_typetype");
            int _cursorIndexOfTerminalTypevalue = CursorUtil.getColumnIndexOrThrow(cursor, "terminal_typevalue");
            int _cursorIndexOfTypekey = CursorUtil.getColumnIndexOrThrow(cursor, "typekey");
            int _cursorIndexOfTypetype = CursorUtil.getColumnIndexOrThrow(cursor, "typetype");
            int _cursorIndexOfTypevalue = CursorUtil.getColumnIndexOrThrow(cursor, "typevalue");
            // Presized to the row count, so the list need not grow while filling.
            ArrayList<SkifUnit> _result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String tmpId = cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId);
                String tmpCompanyId = cursor.isNull(_cursorIndexOfCompanyId) ? null : cursor.getString(_cursorIndexOfCompanyId);
                String tmpImei = cursor.isNull(_cursorIndexOfIMEI) ? null : cursor.getString(_cursorIndexOfIMEI);
                String tmpName = cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName);
                String tmpPhoneNumber = cursor.isNull(_cursorIndexOfPhonenumber) ? null : cursor.getString(_cursorIndexOfPhonenumber);
                String tmpPhoneNumber2 = cursor.isNull(_cursorIndexOfPhonenumber2) ? null : cursor.getString(_cursorIndexOfPhonenumber2);
                String tmpDatePoint = cursor.isNull(_cursorIndexOfDatepoint) ? null : cursor.getString(_cursorIndexOfDatepoint);
                String tmpPosition = cursor.isNull(_cursorIndexOfPosition) ? null : cursor.getString(_cursorIndexOfPosition);
                // Angle and speed keep SQL NULL as null; without the isNull check getInt could
                // return 0, and a missing reading would look like zero.
                Integer tmpAngle = cursor.isNull(_cursorIndexOfAngle) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfAngle));
                Integer tmpSpeed = cursor.isNull(_cursorIndexOfSpeed) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfSpeed));
                // JSON columns go to Converters as text or null; how null is turned into a value
                // is up to the converter.
                LastPoint tmpLastPoint = Converters.toLastPoint(cursor.isNull(_cursorIndexOfLastPointJson) ? null : cursor.getString(_cursorIndexOfLastPointJson));
                Integer tmpShowOnMapValue = cursor.isNull(_cursorIndexOfShowOnMap) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfShowOnMap));
                // Stored as integers: NULL stays null, 0 becomes false and any other value true,
                // so 1 and 2 both give true.
                Boolean tmpShowOnMap = tmpShowOnMapValue == null ? null : Boolean.valueOf(tmpShowOnMapValue.intValue() != 0);
                Integer tmpIgnitionValue = cursor.isNull(_cursorIndexOfIgnition) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfIgnition));
                Boolean tmpIgnition = tmpIgnitionValue == null ? null : Boolean.valueOf(tmpIgnitionValue.intValue() != 0);
                List<CustomField> tmpCustomFields = Converters.toCustomFieldList(cursor.isNull(_cursorIndexOfCustomFields) ? null : cursor.getString(_cursorIndexOfCustomFields));
                List<UnitVideo> tmpVideos = Converters.toUnitVideoList(cursor.isNull(_cursorIndexOfVideos) ? null : cursor.getString(_cursorIndexOfVideos));
                // An embedded ComplexField is null only when all three of its columns are NULL. If
                // any one is set, the others become null fields: iconkey "car" with the other two
                // NULL gives ComplexField("car", null, null).
                ComplexField tmpIcon = (cursor.isNull(_cursorIndexOfIconkey) && cursor.isNull(_cursorIndexOfIcontype) && cursor.isNull(_cursorIndexOfIconvalue)) ? null : new ComplexField(cursor.isNull(_cursorIndexOfIconkey) ? null : cursor.getString(_cursorIndexOfIconkey), cursor.isNull(_cursorIndexOfIcontype) ? null : cursor.getString(_cursorIndexOfIcontype), cursor.isNull(_cursorIndexOfIconvalue) ? null : cursor.getString(_cursorIndexOfIconvalue));
                ComplexField tmpTypeTerminal = (cursor.isNull(_cursorIndexOfTerminalTypekey) && cursor.isNull(_cursorIndexOfTerminalTypetype) && cursor.isNull(_cursorIndexOfTerminalTypevalue)) ? null : new ComplexField(cursor.isNull(_cursorIndexOfTerminalTypekey) ? null : cursor.getString(_cursorIndexOfTerminalTypekey), cursor.isNull(_cursorIndexOfTerminalTypetype) ? null : cursor.getString(_cursorIndexOfTerminalTypetype), cursor.isNull(_cursorIndexOfTerminalTypevalue) ? null : cursor.getString(_cursorIndexOfTerminalTypevalue));
                ComplexField tmpType = (cursor.isNull(_cursorIndexOfTypekey) && cursor.isNull(_cursorIndexOfTypetype) && cursor.isNull(_cursorIndexOfTypevalue)) ? null : new ComplexField(cursor.isNull(_cursorIndexOfTypekey) ? null : cursor.getString(_cursorIndexOfTypekey), cursor.isNull(_cursorIndexOfTypetype) ? null : cursor.getString(_cursorIndexOfTypetype), cursor.isNull(_cursorIndexOfTypevalue) ? null : cursor.getString(_cursorIndexOfTypevalue));
                // Constructor order differs from column order: icon follows companyId, and
                // terminal type and type follow phonenumber2, so check argument positions when
                // adding fields.
                _result.add(new SkifUnit(tmpId, tmpCompanyId, tmpIcon, tmpImei, tmpName, tmpPhoneNumber, tmpPhoneNumber2, tmpTypeTerminal, tmpType, tmpDatePoint, tmpPosition, tmpAngle, tmpSpeed, tmpLastPoint, tmpShowOnMap, tmpIgnition, tmpCustomFields, tmpVideos));
            }
            // A query with no rows returns an empty list, not null.
            return _result;
        } finally {
            // Runs on every exit, including exceptions from column lookup or conversion, and
            // closes the cursor before handing the query back to Room.
            cursor.close();
            this.query.release();
        }
    }
}
