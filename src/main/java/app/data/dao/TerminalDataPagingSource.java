/*
 * Turns each page of TerminalData rows that Room's limit/offset paging source reads into model
 * objects. convertRows finds the column positions by name once per page and then builds one
 * TerminalData per cursor row. NULL columns become null fields, which mirrors how
 * TerminalDataInsertAdapter writes them.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

import ru.fennenia.skif.model.TerminalData;

public final class TerminalDataPagingSource extends LimitOffsetPagingSource<TerminalData> {

    public TerminalDataPagingSource(RoomSQLiteQuery roomSQLiteQuery, RoomDatabase roomDatabase, String... tables) {
        super(roomSQLiteQuery, roomDatabase, tables);
    }

    @Override
    public final List<TerminalData> convertRows(Cursor cursor) {
        // Column indices are looked up once and not once per row; getColumnIndexOrThrow fails at
        // once if the query lacks a column.
        int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        int imeiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imei");
        int latIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
        int lonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lon");
        int batteryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "battery");
        int headingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heading");
        int accuracyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accuracy");
        int speedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speed");
        int isOnlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOnline");
        int alertIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alert");
        int sentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sent");
        int sendingFailedCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendingFailedCount");
        // The list is presized to the page's row count, so a full page is filled without resizing.
        ArrayList<TerminalData> arrayList = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // The timestamp is read without an isNull check, so it is the only field that never
            // becomes null.
            long timestamp = cursor.getLong(timestampIndex);
            Long imei = cursor.isNull(imeiIndex) ? null : Long.valueOf(cursor.getLong(imeiIndex));
            Double lat = cursor.isNull(latIndex) ? null : Double.valueOf(cursor.getDouble(latIndex));
            Double lon = cursor.isNull(lonIndex) ? null : Double.valueOf(cursor.getDouble(lonIndex));
            Integer battery = cursor.isNull(batteryIndex) ? null : Integer.valueOf(cursor.getInt(batteryIndex));
            Float heading = cursor.isNull(headingIndex) ? null : Float.valueOf(cursor.getFloat(headingIndex));
            Float accuracy = cursor.isNull(accuracyIndex) ? null : Float.valueOf(cursor.getFloat(accuracyIndex));
            Float speed = cursor.isNull(speedIndex) ? null : Float.valueOf(cursor.getFloat(speedIndex));
            Integer isOnlineInt = cursor.isNull(isOnlineIndex) ? null : Integer.valueOf(cursor.getInt(isOnlineIndex));
            // Any nonzero stored value counts as true: 1 gives true, 0 gives false and NULL gives
            // null.
            Boolean isOnline = isOnlineInt == null ? null : Boolean.valueOf(isOnlineInt.intValue() != 0);
            Integer alert = cursor.isNull(alertIndex) ? null : Integer.valueOf(cursor.getInt(alertIndex));
            Long sent = cursor.isNull(sentIndex) ? null : Long.valueOf(cursor.getLong(sentIndex));
            Integer sendingFailedCount = cursor.isNull(sendingFailedCountIndex) ? null : Integer.valueOf(cursor.getInt(sendingFailedCountIndex));
            arrayList.add(new TerminalData(timestamp, imei, lat, lon, battery, heading, accuracy, speed, isOnline, alert, sent, sendingFailedCount));
        }
        return arrayList;
    }
}
