/*
 * Turns each row of a paged Room query into a Command, one object per row and in cursor order. The
 * base paging class runs the query one page at a time and hands each page's cursor to convertRows.
 * convertRows looks up every column index by name once, then walks the rows. It copies nullable
 * text columns straight across and builds an optional embedded template from the
 * template_-prefixed columns. That template's parameter list is stored as JSON text and parsed
 * with the shared Gson instance in Converters.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ru.fennenia.skif.data.database.Converters;
import com.google.gson.reflect.TypeToken;
import ru.fennenia.skif.model.Command;
import ru.fennenia.skif.model.CommandInnerTemplate;

public final class CommandPagingSource extends LimitOffsetPagingSource<Command> {
    /**
     * The table names are the ones Room watches: a write to any of them invalidates this source,
     * so the pager reloads.
     */
    public CommandPagingSource(RoomSQLiteQuery roomSQLiteQuery, RoomDatabase roomDatabase, String... tables) {
        super(roomSQLiteQuery, roomDatabase, tables);
    }

    @Override
    public List<Command> convertRows(Cursor cursor) {
        // getColumnIndexOrThrow throws if a name is absent, so the query must select every column
        // below, including the four template_ columns.
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int answerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
        int commandIndex = CursorUtil.getColumnIndexOrThrow(cursor, "command");
        int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
        int imeiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imei");
        int sentTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentTime");
        int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creted");
        int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        int templateIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "template_id");
        int templateIsDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "template_isDefault");
        int templateNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "template_name");
        int templateParamsValuesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "template_paramsValues");
        // The list is sized to the page's row count so it never grows. The cursor starts before
        // the first row, so moveToNext visits each row exactly once.
        List<Command> list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
            String answer = cursor.isNull(answerIndex) ? null : cursor.getString(answerIndex);
            String command = cursor.isNull(commandIndex) ? null : cursor.getString(commandIndex);
            String companyId = cursor.isNull(companyIdIndex) ? null : cursor.getString(companyIdIndex);
            String imei = cursor.isNull(imeiIndex) ? null : cursor.getString(imeiIndex);
            String sentTime = cursor.isNull(sentTimeIndex) ? null : cursor.getString(sentTimeIndex);
            String created = cursor.isNull(createdIndex) ? null : cursor.getString(createdIndex);
            String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
            String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
            CommandInnerTemplate commandInnerTemplate;
            // A row with only template_name set still gets a template, with null id, null
            // isDefault and null params.
            if (cursor.isNull(templateIdIndex) && cursor.isNull(templateIsDefaultIndex) && cursor.isNull(templateNameIndex) && cursor.isNull(templateParamsValuesIndex)) {
                commandInnerTemplate = null;
            } else {
                String templateId = cursor.isNull(templateIdIndex) ? null : cursor.getString(templateIdIndex);
                // The flag is stored as an integer: 0 gives false, and any other value, such as 1,
                // gives true. NULL stays null.
                Boolean isDefault = cursor.isNull(templateIsDefaultIndex) ? null : Boolean.valueOf(cursor.getInt(templateIsDefaultIndex) != 0);
                String templateName = cursor.isNull(templateNameIndex) ? null : cursor.getString(templateNameIndex);
                String paramsValues = cursor.isNull(templateParamsValuesIndex) ? null : cursor.getString(templateParamsValuesIndex);
                // The parameter list is stored as JSON.
                List params;
                // A NULL column gives a null parameter list, not an empty one.
                if (paramsValues == null) {
                    params = null;
                } else {
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds CommandParameter objects instead of generic maps.
                    Type type = new TypeToken<List<ru.fennenia.skif.model.CommandParameter>>() {}.getType();
                    params = (List) Converters.gson.fromJson(paramsValues, type);
                }
                commandInnerTemplate = new CommandInnerTemplate(templateId, isDefault, templateName, params);
            }
            // The constructor takes the template before userId, which is not the order the columns
            // are read in.
            list.add(new Command(id, answer, command, companyId, imei, sentTime, created, status, commandInnerTemplate, userId));
        }
        return list;
    }
}
