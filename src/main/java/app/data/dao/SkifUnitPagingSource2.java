/*
 * Maps each page of a Room limit/offset query into SkifUnit objects for paging. The paging base
 * class supplies the cursor to convertRows. convertRows looks up all twenty-four column indexes
 * first, then walks the rows. For each row it copies scalar columns, keeping SQL NULL as null, and
 * turns integer flags into Booleans. JSON-like text columns go through Converters, and three
 * groups of prefixed columns are folded into ComplexField values for icon, terminal type and type.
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

/**
 * The column names read below must be present in the query's result set, or conversion fails.
 */
public final class SkifUnitPagingSource2 extends LimitOffsetPagingSource<SkifUnit> {
    /**
     * The tables passed here are handed to the base class with the query and database.
     */
    public SkifUnitPagingSource2(RoomSQLiteQuery sourceQuery, RoomDatabase database, String... tables) {
        super(sourceQuery, database, tables);
    }

    @Override
    public final List<SkifUnit> convertRows(Cursor cursor) {
        // Each lookup throws IllegalArgumentException if the named column is missing. Indexes are
        // resolved once per page rather than once per row.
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
        // The icon, terminal type and type groups each have key, type and value columns. The
        // prefixes here have no underscore before key, type or value, unlike the terminal_type
        // prefix.
        int iconKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconkey");
        int iconTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icontype");
        int iconValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconvalue");
        int terminalTypeKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "terminal_typekey");
        int terminalTypeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "terminal_typetype");
        int terminalTypeValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "terminal_typevalue");
        int typeKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typekey");
        int typeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typetype");
        int typeValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typevalue");
        // The list is pre-sized to the cursor's row count. An empty cursor skips the loop and
        // returns an empty list.
        ArrayList<SkifUnit> destination = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
            String companyId = cursor.isNull(companyIdIndex) ? null : cursor.getString(companyIdIndex);
            String imei = cursor.isNull(imeiIndex) ? null : cursor.getString(imeiIndex);
            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
            String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
            String phoneNumber2 = cursor.isNull(phoneNumber2Index) ? null : cursor.getString(phoneNumber2Index);
            String datePoint = cursor.isNull(datePointIndex) ? null : cursor.getString(datePointIndex);
            String position = cursor.isNull(positionIndex) ? null : cursor.getString(positionIndex);
            // Angle and speed are boxed Integers, so NULL stays null instead of reading as 0.
            Integer angle = cursor.isNull(angleIndex) ? null : Integer.valueOf(cursor.getInt(angleIndex));
            Integer speed = cursor.isNull(speedIndex) ? null : Integer.valueOf(cursor.getInt(speedIndex));
            // The last-point text, or null for SQL NULL, is parsed by Converters into a LastPoint.
            LastPoint lastPoint = Converters.stringToLastPoint(cursor.isNull(lastPointJsonIndex) ? null : cursor.getString(lastPointJsonIndex));
            // Both flags use the same rule. NULL gives null, 0 gives false, and any non-zero
            // value, for example 1 or 7, gives true.
            Integer showOnMapValue = cursor.isNull(showOnMapIndex) ? null : Integer.valueOf(cursor.getInt(showOnMapIndex));
            Boolean showOnMap = showOnMapValue == null ? null : Boolean.valueOf(showOnMapValue.intValue() != 0);
            Integer ignitionValue = cursor.isNull(ignitionIndex) ? null : Integer.valueOf(cursor.getInt(ignitionIndex));
            Boolean ignition = ignitionValue == null ? null : Boolean.valueOf(ignitionValue.intValue() != 0);
            // Custom fields and videos are stored as text. Converters turns them into lists,
            // receiving null when the column is NULL.
            List<CustomField> customFields = Converters.stringToCustomFields(cursor.isNull(customFieldsIndex) ? null : cursor.getString(customFieldsIndex));
            List<UnitVideo> videos = Converters.stringToUnitVideos(cursor.isNull(videosIndex) ? null : cursor.getString(videosIndex));
            // An embedded field is null only when all of its columns are null.
            destination.add(new SkifUnit(id, companyId, cursor.isNull(iconKeyIndex) && cursor.isNull(iconTypeIndex) && cursor.isNull(iconValueIndex) ? null : new ComplexField(cursor.isNull(iconKeyIndex) ? null : cursor.getString(iconKeyIndex), cursor.isNull(iconTypeIndex) ? null : cursor.getString(iconTypeIndex), cursor.isNull(iconValueIndex) ? null : cursor.getString(iconValueIndex)), imei, name, phoneNumber, phoneNumber2, (cursor.isNull(terminalTypeKeyIndex) && cursor.isNull(terminalTypeTypeIndex) && cursor.isNull(terminalTypeValueIndex)) ? null : new ComplexField(cursor.isNull(terminalTypeKeyIndex) ? null : cursor.getString(terminalTypeKeyIndex), cursor.isNull(terminalTypeTypeIndex) ? null : cursor.getString(terminalTypeTypeIndex), cursor.isNull(terminalTypeValueIndex) ? null : cursor.getString(terminalTypeValueIndex)), (cursor.isNull(typeKeyIndex) && cursor.isNull(typeTypeIndex) && cursor.isNull(typeValueIndex)) ? null : new ComplexField(cursor.isNull(typeKeyIndex) ? null : cursor.getString(typeKeyIndex), cursor.isNull(typeTypeIndex) ? null : cursor.getString(typeTypeIndex), cursor.isNull(typeValueIndex) ? null : cursor.getString(typeValueIndex)), datePoint, position, angle, speed, lastPoint, showOnMap, ignition, customFields, videos));
        }
        // The units come out in cursor order, one per row, matching the page the base class
        // requested.
        return destination;
    }
}
