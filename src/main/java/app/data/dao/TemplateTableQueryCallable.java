/*
 * Runs a prepared Room query on the owner's database and maps each result row to a TemplateTable,
 * closing the cursor when done. The query object is released back to Room only in finalize, so it
 * stays bound across repeated calls.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import ru.fennenia.skif.model.IdHolder;
import ru.fennenia.skif.model.TemplateTable;

public final class TemplateTableQueryCallable implements Callable {
    public final TemplateDaoImpl owner;
    public final RoomSQLiteQuery query;

    public TemplateTableQueryCallable(TemplateDaoImpl templateDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.owner = templateDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The false argument tells Room not to copy the cursor into memory, and null means there
        // is no cancellation signal.
        Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
        // The try/finally closes the cursor even when a column lookup or a row conversion throws.
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int sDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sDefault");
            int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int showItogIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showItog");
            int timeGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeGroup");
            int templateIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "report_template_id");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                // Integer flags become Boolean: 0 is false, any non-zero value is true, and NULL
                // stays null. isDefault and showItog follow the same rule.
                Integer sDefaultValue = cursor.isNull(sDefaultIndex) ? null : Integer.valueOf(cursor.getInt(sDefaultIndex));
                Boolean sDefault = sDefaultValue == null ? null : Boolean.valueOf(sDefaultValue.intValue() != 0);
                Integer isDefaultValue = cursor.isNull(isDefaultIndex) ? null : Integer.valueOf(cursor.getInt(isDefaultIndex));
                Boolean isDefault = isDefaultValue == null ? null : Boolean.valueOf(isDefaultValue.intValue() != 0);
                String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                Integer showItogValue = cursor.isNull(showItogIndex) ? null : Integer.valueOf(cursor.getInt(showItogIndex));
                Boolean showItog = showItogValue == null ? null : Boolean.valueOf(showItogValue.intValue() != 0);
                String timeGroup = cursor.isNull(timeGroupIndex) ? null : cursor.getString(timeGroupIndex);
                // report_template_id becomes an IdHolder only when it is non-null, so a NULL
                // column gives a null holder rather than an IdHolder that wraps null.
                boolean hasTemplateId = !cursor.isNull(templateIdIndex);
                IdHolder idHolder = hasTemplateId ? new IdHolder(cursor.isNull(templateIdIndex) ? null : cursor.getString(templateIdIndex)) : null;
                arrayList.add(new TemplateTable(id, sDefault, isDefault, key, name, idHolder, showItog, timeGroup));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
