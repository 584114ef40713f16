/*
 * Pages CommandTemplate rows out of Room. LimitOffsetPagingSource runs the query with a limit and
 * offset over the given tables and passes each page's cursor to convertRows, which maps every row
 * to a CommandTemplate. The tables given to the constructor are the ones whose changes invalidate
 * the source.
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

public final class CommandTemplatePagingSource extends LimitOffsetPagingSource<CommandTemplate> {
    public CommandTemplatePagingSource(RoomSQLiteQuery query, RoomDatabase database, String... tables) {
        super(query, database, tables);
    }

    @Override // androidx.room.paging.LimitOffsetPagingSource
    public final List<CommandTemplate> convertRows(Cursor cursor) {
        // A missing column makes this throw before any row is read, so the query must return all
        // six names.
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int commandTemplateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commandTemplate");
        int dealerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dealerId");
        int paramsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "params");
        int terminalTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "terminalType");
        // The list is presized to the page's row count. moveToNext starts before the first row and
        // visits each row once, so an empty cursor gives an empty list.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            String terminalType = null;
            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
            String commandTemplate = cursor.isNull(commandTemplateIndex) ? null : cursor.getString(commandTemplateIndex);
            String dealerId = cursor.isNull(dealerIdIndex) ? null : cursor.getString(dealerIdIndex);
            String rawParams = cursor.isNull(paramsIndex) ? null : cursor.getString(paramsIndex);
            // params is stored as one text column and turned back into a list by
            // Converters.fromStringList; a NULL column is passed on as null.
            List<String> params = Converters.fromStringList(rawParams);
            // terminalType is reset to null on each pass and set only when the column holds a
            // value.
            if (!cursor.isNull(terminalTypeIndex)) {
                terminalType = cursor.getString(terminalTypeIndex);
            }
            arrayList.add(new CommandTemplate(id, name, commandTemplate, dealerId, params, terminalType));
        }
        return arrayList;
    }
}
