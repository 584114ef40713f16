/*
 * Turns each page of rows from a Room limit/offset query into GeoZone objects for paging. The
 * paging base class runs the query and hands each cursor to convertRows. convertRows resolves
 * every column index once, then reads rows in order. Nullable columns stay null. Integer flags
 * become Booleans, the geometry text goes through Converters, and three groups of prefixed columns
 * are folded into ComplexField values.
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
import ru.fennenia.skif.model.ComplexField;
import ru.fennenia.skif.model.GeoZone;

/**
 * The column names read below must all be present in the query's result set.
 */
public final class GeoZonePagingSource extends LimitOffsetPagingSource<GeoZone> {
    /**
     * The tables passed here are handed to the base class along with the query and database.
     */
    public GeoZonePagingSource(RoomSQLiteQuery sourceQuery, RoomDatabase database, String... tables) {
        super(sourceQuery, database, tables);
    }

    @Override
    public final List<GeoZone> convertRows(Cursor cursor) {
        // Each lookup throws IllegalArgumentException if the column is absent. A query that drops
        // any of these eighteen columns fails before any row is read.
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
        int geometryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geometry");
        int isShowOnMapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isShowOnMap");
        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int sShowOnMapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sShowOnMap");
        int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
        int areaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "area");
        int perimeterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "perimeter");
        int colorKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color_key");
        int colorTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color_type");
        int colorValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color_value");
        int iconKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_key");
        int iconTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_type");
        int iconValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_value");
        int typeKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_key");
        int typeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_type");
        int typeValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_value");
        // The list is pre-sized to the cursor's row count. Rows are read from the cursor's current
        // position until moveToNext returns false, so an empty cursor yields an empty list.
        ArrayList<GeoZone> destination = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
            String companyId = cursor.isNull(companyIdIndex) ? null : cursor.getString(companyIdIndex);
            // The raw geometry string, or null for SQL NULL, is parsed by Converters into a list
            // of coordinate lists.
            List<List<Double>> geometry = Converters.stringToGeometry(cursor.isNull(geometryIndex) ? null : cursor.getString(geometryIndex));
            // SQLite stores booleans as integers. NULL stays null, 0 becomes false and any other
            // value becomes true, so a stored 2 also reads as true.
            Integer isShowOnMapValue = cursor.isNull(isShowOnMapIndex) ? null : Integer.valueOf(cursor.getInt(isShowOnMapIndex));
            Boolean isShowOnMap = isShowOnMapValue == null ? null : Boolean.valueOf(isShowOnMapValue.intValue() != 0);
            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
            Integer sShowOnMapValue = cursor.isNull(sShowOnMapIndex) ? null : Integer.valueOf(cursor.getInt(sShowOnMapIndex));
            Boolean sShowOnMap = sShowOnMapValue == null ? null : Boolean.valueOf(sShowOnMapValue.intValue() != 0);
            // Width, area and perimeter are read as doubles, boxed so that a NULL column keeps the
            // value null rather than 0.0.
            Double width = cursor.isNull(widthIndex) ? null : Double.valueOf(cursor.getDouble(widthIndex));
            Double area = cursor.isNull(areaIndex) ? null : Double.valueOf(cursor.getDouble(areaIndex));
            Double perimeter = cursor.isNull(perimeterIndex) ? null : Double.valueOf(cursor.getDouble(perimeterIndex));
            // An embedded field is null only when all of its columns are null.
            destination.add(new GeoZone(id, (cursor.isNull(colorKeyIndex) && cursor.isNull(colorTypeIndex) && cursor.isNull(colorValueIndex)) ? null : new ComplexField(cursor.isNull(colorKeyIndex) ? null : cursor.getString(colorKeyIndex), cursor.isNull(colorTypeIndex) ? null : cursor.getString(colorTypeIndex), cursor.isNull(colorValueIndex) ? null : cursor.getString(colorValueIndex)), companyId, geometry, (cursor.isNull(iconKeyIndex) && cursor.isNull(iconTypeIndex) && cursor.isNull(iconValueIndex)) ? null : new ComplexField(cursor.isNull(iconKeyIndex) ? null : cursor.getString(iconKeyIndex), cursor.isNull(iconTypeIndex) ? null : cursor.getString(iconTypeIndex), cursor.isNull(iconValueIndex) ? null : cursor.getString(iconValueIndex)), isShowOnMap, name, sShowOnMap, (cursor.isNull(typeKeyIndex) && cursor.isNull(typeTypeIndex) && cursor.isNull(typeValueIndex)) ? null : new ComplexField(cursor.isNull(typeKeyIndex) ? null : cursor.getString(typeKeyIndex), cursor.isNull(typeTypeIndex) ? null : cursor.getString(typeTypeIndex), cursor.isNull(typeValueIndex) ? null : cursor.getString(typeValueIndex)), width, area, perimeter));
        }
        // The rows come out in the query's order, one GeoZone per row.
        return destination;
    }
}
