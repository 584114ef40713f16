/*
 * Supplies pages of SkifUnit rows to the Paging library. Room's LimitOffsetPagingSource runs the
 * given query with a limit and an offset, then hands each page's cursor to convertRows, which
 * turns every row into a SkifUnit. Text and integer columns map straight across, and boolean flags
 * are stored as integers. JSON text columns are parsed through Converters, and each of three
 * groups of key/type/value columns becomes an optional ComplexField.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

import ru.fennenia.skif.data.database.Converters;
import ru.fennenia.skif.main_feature.data.web_socket.LastPoint;
import ru.fennenia.skif.model.ComplexField;
import ru.fennenia.skif.model.CustomField;
import ru.fennenia.skif.model.SkifUnit;
import ru.fennenia.skif.model.UnitVideo;

public final class SkifUnitPagingSource extends LimitOffsetPagingSource<SkifUnit> {
    /**
     * The varargs name the tables Room observes. A write to any of them invalidates this source,
     * so a fresh one is created.
     */
    public SkifUnitPagingSource(RoomSQLiteQuery roomSQLiteQuery, RoomDatabase roomDatabase, String... strArr) {
        super(roomSQLiteQuery, roomDatabase, strArr);
    }

    @Override // androidx.room.paging.LimitOffsetPagingSource
    public final List<SkifUnit> convertRows(Cursor cursor) {
        // Column indexes are looked up by name once per page. A missing column throws
        // IllegalArgumentException instead of reading the wrong field.
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
        int imeiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imei");
        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phonenumber");
        int phoneNumber2Index = CursorUtil.getColumnIndexOrThrow(cursor, "phonenumber2");
        int datePointIndex = CursorUtil.getColumnIndexOrThrow(cursor, "datepoint");
        int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
        int angleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "angle");
        int speedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speed");
        int lastPointJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_point_json");
        int showOnMapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "show_on_map");
        int ignitionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ignition");
        int customFieldsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_fields");
        int videosIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videos");
        int iconKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconkey");
        int iconTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icontype");
        int iconValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconvalue");
        int terminalTypeKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "terminal_typekey");
        int terminalTypeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "terminal_typetype");
        int terminalTypeValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "terminal_typevalue");
        int typeKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typekey");
        int typeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typetype");
        int typeValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typevalue");
        // The list is sized to the page's row count, so it does not grow while it is filled.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        // Reads from the cursor's current position to its end, so an empty page gives an empty
        // list.
        while (cursor.moveToNext()) {
            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
            String companyId = cursor.isNull(companyIdIndex) ? null : cursor.getString(companyIdIndex);
            String imei = cursor.isNull(imeiIndex) ? null : cursor.getString(imeiIndex);
            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
            String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
            String phoneNumber2 = cursor.isNull(phoneNumber2Index) ? null : cursor.getString(phoneNumber2Index);
            String datePoint = cursor.isNull(datePointIndex) ? null : cursor.getString(datePointIndex);
            String position = cursor.isNull(positionIndex) ? null : cursor.getString(positionIndex);
            // A SQL NULL in a numeric column stays null instead of becoming 0, so a missing angle
            // or speed can be told apart from zero.
            Integer angle = cursor.isNull(angleIndex) ? null : Integer.valueOf(cursor.getInt(angleIndex));
            Integer speed = cursor.isNull(speedIndex) ? null : Integer.valueOf(cursor.getInt(speedIndex));
            // The raw JSON text, or null, is passed to the converter, and Converters decides how
            // null or malformed JSON is treated.
            LastPoint lastPoint = Converters.fromLastPointJson(cursor.isNull(lastPointJsonIndex) ? null : cursor.getString(lastPointJsonIndex));
            Integer showOnMapValue = cursor.isNull(showOnMapIndex) ? null : Integer.valueOf(cursor.getInt(showOnMapIndex));
            // Booleans are stored as integers: 0 maps to false, any other value such as 1 or 2
            // maps to true, and NULL stays null. The same rule applies to ignition.
            Boolean showOnMap = showOnMapValue == null ? null : Boolean.valueOf(showOnMapValue.intValue() != 0);
            Integer ignitionValue = cursor.isNull(ignitionIndex) ? null : Integer.valueOf(cursor.getInt(ignitionIndex));
            Boolean ignition = ignitionValue == null ? null : Boolean.valueOf(ignitionValue.intValue() != 0);
            List<CustomField> customFields = Converters.fromCustomFieldsJson(cursor.isNull(customFieldsIndex) ? null : cursor.getString(customFieldsIndex));
            List<UnitVideo> videos = Converters.fromVideosJson(cursor.isNull(videosIndex) ? null : cursor.getString(videosIndex));
            // A ComplexField is built only when at least one of its three columns is non-null. For
            // example, key NULL, type 'x' and value NULL give a field whose key and value are
            // null, while three NULLs give a null icon.
            ComplexField icon = (cursor.isNull(iconKeyIndex) && cursor.isNull(iconTypeIndex) && cursor.isNull(iconValueIndex)) ? null : new ComplexField(cursor.isNull(iconKeyIndex) ? null : cursor.getString(iconKeyIndex), cursor.isNull(iconTypeIndex) ? null : cursor.getString(iconTypeIndex), cursor.isNull(iconValueIndex) ? null : cursor.getString(iconValueIndex));
            ComplexField terminalType = (cursor.isNull(terminalTypeKeyIndex) && cursor.isNull(terminalTypeTypeIndex) && cursor.isNull(terminalTypeValueIndex)) ? null : new ComplexField(cursor.isNull(terminalTypeKeyIndex) ? null : cursor.getString(terminalTypeKeyIndex), cursor.isNull(terminalTypeTypeIndex) ? null : cursor.getString(terminalTypeTypeIndex), cursor.isNull(terminalTypeValueIndex) ? null : cursor.getString(terminalTypeValueIndex));
            // The unit type group follows the same all-null rule inline. The constructor order
            // differs from the column order: icon comes after companyId, and terminal type and
            // unit type come before datePoint.
            arrayList.add(new SkifUnit(id, companyId, icon, imei, name, phoneNumber, phoneNumber2, terminalType, (cursor.isNull(typeKeyIndex) && cursor.isNull(typeTypeIndex) && cursor.isNull(typeValueIndex)) ? null : new ComplexField(cursor.isNull(typeKeyIndex) ? null : cursor.getString(typeKeyIndex), cursor.isNull(typeTypeIndex) ? null : cursor.getString(typeTypeIndex), cursor.isNull(typeValueIndex) ? null : cursor.getString(typeValueIndex)), datePoint, position, angle, speed, lastPoint, showOnMap, ignition, customFields, videos));
        }
        // The returned list keeps cursor order, with one SkifUnit per row.
        return arrayList;
    }
}
