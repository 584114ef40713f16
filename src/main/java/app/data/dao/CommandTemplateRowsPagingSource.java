/*
 * Maps pages of CommandTemplate rows for Room paging. The base class issues the limited and offset
 * query and hands each page's cursor to convertRows, which builds one CommandTemplate per row. The
 * tables passed in decide which writes invalidate the source and force a reload.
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
import ru.fennenia.skif.model.CommandTemplate;

public final class CommandTemplateRowsPagingSource extends LimitOffsetPagingSource<CommandTemplate> {
    public CommandTemplateRowsPagingSource(RoomSQLiteQuery query, RoomDatabase database, String... tables) {
        super(query, database, tables);
    }

    @Override // androidx.room.paging.LimitOffsetPagingSource
    public final List<CommandTemplate> convertRows(Cursor cursor) {
        // Columns are resolved once per page; any name missing from the query result throws here.
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int commandTemplateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commandTemplate");
        int dealerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dealerId");
        int paramsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "params");
        int terminalTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "terminalType");
        // The capacity comes from the page's row count. The while loop reads from the first row to
        // the last and returns an empty list when there are no rows.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            String terminalType = null;
            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
            String commandTemplate = cursor.isNull(commandTemplateIndex) ? null : cursor.getString(commandTemplateIndex);
            String dealerId = cursor.isNull(dealerIdIndex) ? null : cursor.getString(dealerIdIndex);
            String rawParams = cursor.isNull(paramsIndex) ? null : cursor.getString(paramsIndex);
            // The list column arrives as a single string and is expanded by
            // Converters.fromStringList; NULL goes through as null.
            List<String> params = Converters.fromStringList(rawParams);
            // terminalType starts as null each row and is only read when the column is not NULL.
            if (!cursor.isNull(terminalTypeIndex)) {
                terminalType = cursor.getString(terminalTypeIndex);
            }
            arrayList.add(new CommandTemplate(id, name, commandTemplate, dealerId, params, terminalType));
        }
        return arrayList;
    }
}
