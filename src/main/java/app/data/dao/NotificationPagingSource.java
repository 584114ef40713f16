/*
 * Pages Notification rows for Room. LimitOffsetPagingSource issues the query with a limit and
 * offset and gives each page's cursor to convertRows, which builds one Notification per row. The
 * tables passed to the constructor decide which writes invalidate the source so pages reload.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

import ru.fennenia.skif.model.Notification;

public final class NotificationPagingSource extends LimitOffsetPagingSource<Notification> {
    public NotificationPagingSource(RoomSQLiteQuery query, RoomDatabase database, String... tables) {
        super(query, database, tables);
    }

    @Override // androidx.room.paging.LimitOffsetPagingSource
    public final List<Notification> convertRows(Cursor cursor) {
        // All fourteen columns are found by their stored snake_case names; if any is missing from
        // the query result, the lookup throws before a row is read.
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company_id");
        int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
        int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
        int msgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "msg");
        int templateIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "template_id");
        int templateNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "template_name");
        int templateTypeKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "template_type_key");
        int templateTypeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "template_type_name");
        int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
        int unitIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_id");
        int unitNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_name");
        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_read_by_user");
        // The list is presized to the page's row count. moveToNext walks from the first row to the
        // last, so an empty page gives an empty list.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            String name = null;
            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
            String companyId = cursor.isNull(companyIdIndex) ? null : cursor.getString(companyIdIndex);
            // latitude, longitude and time are boxed so that a NULL column stays null instead of
            // being read by getDouble or getLong as a number.
            Double latitude = cursor.isNull(latitudeIndex) ? null : Double.valueOf(cursor.getDouble(latitudeIndex));
            Double longitude = cursor.isNull(longitudeIndex) ? null : Double.valueOf(cursor.getDouble(longitudeIndex));
            String msg = cursor.isNull(msgIndex) ? null : cursor.getString(msgIndex);
            String templateId = cursor.isNull(templateIdIndex) ? null : cursor.getString(templateIdIndex);
            String templateName = cursor.isNull(templateNameIndex) ? null : cursor.getString(templateNameIndex);
            String templateTypeKey = cursor.isNull(templateTypeKeyIndex) ? null : cursor.getString(templateTypeKeyIndex);
            String templateTypeName = cursor.isNull(templateTypeNameIndex) ? null : cursor.getString(templateTypeNameIndex);
            Long time = cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex));
            String unitId = cursor.isNull(unitIdIndex) ? null : cursor.getString(unitIdIndex);
            String unitName = cursor.isNull(unitNameIndex) ? null : cursor.getString(unitNameIndex);
            // name starts as null each row and is set only when the column holds a value, the same
            // rule the ternaries above apply.
            if (!cursor.isNull(nameIndex)) {
                name = cursor.getString(nameIndex);
            }
            // is_read_by_user is stored as an integer, and any non-zero value maps to true; for
            // example 1 gives true and 0 gives false. Unlike the other columns, it is read without
            // a null check.
            arrayList.add(new Notification(id, companyId, latitude, longitude, msg, templateId, templateName, templateTypeKey, templateTypeName, time, unitId, unitName, name, cursor.getInt(isReadIndex) != 0));
        }
        return arrayList;
    }
}
