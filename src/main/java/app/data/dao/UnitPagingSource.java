/*
 * Maps the rows of a paged Room query over units into unit model objects. For each page, the
 * column indexes are resolved once and then every row is read. Plain text columns are copied as
 * they are, and integer flags become Booleans. The JSON text columns are handed to Converters.
 * Three embedded groups (icon, terminal type and type) are built from their key, type and value
 * columns.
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

public final class UnitPagingSource extends LimitOffsetPagingSource<SkifUnit> {
    public UnitPagingSource(RoomSQLiteQuery roomSQLiteQuery, RoomDatabase roomDatabase, String... tables) {
        super(roomSQLiteQuery, roomDatabase, tables);
    }

    @Override
    public List<SkifUnit> convertRows(Cursor cursor) {
        List<SkifUnit> list;
        // All 24 columns must be present in the query, because getColumnIndexOrThrow throws on any
        // missing name.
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
        // The list is sized to the page's row count, and moveToNext from the start position reads
        // each row once.
        list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
            String companyId = cursor.isNull(companyIdIndex) ? null : cursor.getString(companyIdIndex);
            String imei = cursor.isNull(imeiIndex) ? null : cursor.getString(imeiIndex);
            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
            String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
            String phoneNumber2 = cursor.isNull(phoneNumber2Index) ? null : cursor.getString(phoneNumber2Index);
            String datePoint = cursor.isNull(datePointIndex) ? null : cursor.getString(datePointIndex);
            String position = cursor.isNull(positionIndex) ? null : cursor.getString(positionIndex);
            Integer angle = cursor.isNull(angleIndex) ? null : Integer.valueOf(cursor.getInt(angleIndex));
            Integer speed = cursor.isNull(speedIndex) ? null : Integer.valueOf(cursor.getInt(speedIndex));
            // The raw JSON text, or null for a NULL column, goes straight to the converter, which
            // decides what a missing value becomes.
            LastPoint lastPoint = Converters.toLastPoint(cursor.isNull(lastPointJsonIndex) ? null : cursor.getString(lastPointJsonIndex));
            Integer showOnMapValue = cursor.isNull(showOnMapIndex) ? null : Integer.valueOf(cursor.getInt(showOnMapIndex));
            // This keeps three states: NULL gives null, 0 gives false, and any other value, such
            // as 1, gives true.
            Boolean showOnMap = showOnMapValue == null ? null : Boolean.valueOf(showOnMapValue.intValue() != 0);
            Integer ignitionValue = cursor.isNull(ignitionIndex) ? null : Integer.valueOf(cursor.getInt(ignitionIndex));
            Boolean ignition = ignitionValue == null ? null : Boolean.valueOf(ignitionValue.intValue() != 0);
            // Custom fields and videos are stored as JSON text columns and parsed by the matching
            // converters.
            List<CustomField> customFields = Converters.toCustomFields(cursor.isNull(customFieldsIndex) ? null : cursor.getString(customFieldsIndex));
            List<UnitVideo> videos = Converters.toUnitVideos(cursor.isNull(videosIndex) ? null : cursor.getString(videosIndex));
            // An embedded field is null only when all of its columns are null.
            ComplexField icon;
            // A row with only iconvalue set yields an icon whose key and type are null.
            if (cursor.isNull(iconKeyIndex) && cursor.isNull(iconTypeIndex) && cursor.isNull(iconValueIndex)) {
                icon = null;
            } else {
                String iconKey = cursor.isNull(iconKeyIndex) ? null : cursor.getString(iconKeyIndex);
                String iconType = cursor.isNull(iconTypeIndex) ? null : cursor.getString(iconTypeIndex);
                icon = new ComplexField(iconKey, iconType, cursor.isNull(iconValueIndex) ? null : cursor.getString(iconValueIndex));
            }
            ComplexField terminalType;
            // The terminal type uses the terminal_type-prefixed columns and follows the same
            // all-null rule as the icon.
            if (cursor.isNull(terminalTypeKeyIndex) && cursor.isNull(terminalTypeTypeIndex) && cursor.isNull(terminalTypeValueIndex)) {
                terminalType = null;
            } else {
                terminalType = new ComplexField(cursor.isNull(terminalTypeKeyIndex) ? null : cursor.getString(terminalTypeKeyIndex), cursor.isNull(terminalTypeTypeIndex) ? null : cursor.getString(terminalTypeTypeIndex), cursor.isNull(terminalTypeValueIndex) ? null : cursor.getString(terminalTypeValueIndex));
            }
            ComplexField type;
            // The type group reads the unprefixed typekey, typetype and typevalue columns.
            if (cursor.isNull(typeKeyIndex) && cursor.isNull(typeTypeIndex) && cursor.isNull(typeValueIndex)) {
                type = null;
            } else {
                type = new ComplexField(cursor.isNull(typeKeyIndex) ? null : cursor.getString(typeKeyIndex), cursor.isNull(typeTypeIndex) ? null : cursor.getString(typeTypeIndex), cursor.isNull(typeValueIndex) ? null : cursor.getString(typeValueIndex));
            }
            // The constructor order differs from the read order: icon comes right after companyId,
            // and terminalType and type come after phoneNumber2. Keep this order if the columns
            // change.
            list.add(new SkifUnit(id, companyId, icon, imei, name, phoneNumber, phoneNumber2, terminalType, type, datePoint, position, angle, speed, lastPoint, showOnMap, ignition, customFields, videos));
        }
        return list;
    }
}
