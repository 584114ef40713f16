/*
 * Runs a prepared report-template query against the DAO's database and turns each row into a
 * ReportTemplate. It then closes the cursor and releases the query. The query goes back to the
 * pool in the finally block, so each instance must be called at most once.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.fennenia.skif.model.ReportTemplate;

public final class ReportTemplateQueryTask implements Callable {
    public final RoomSQLiteQuery query;
    public final ReportTemplateDaoImpl dao;

    public ReportTemplateQueryTask(ReportTemplateDaoImpl reportTemplateDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = reportTemplateDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final List<ReportTemplate> call() {
        Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            // Columns are looked up by name, so their order in the table does not matter; a
            // missing column throws.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int sDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sDefault");
            int sDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sDelete");
            int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            ArrayList templates = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The three flag columns hold integers: any nonzero value reads as true, e.g. 2
                // gives true and 0 gives false, while SQL NULL stays null rather than false.
                templates.add(new ReportTemplate(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(companyIdIndex) ? null : cursor.getString(companyIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(sDefaultIndex) ? null : Boolean.valueOf(cursor.getInt(sDefaultIndex) != 0), cursor.isNull(sDeleteIndex) ? null : Boolean.valueOf(cursor.getInt(sDeleteIndex) != 0), cursor.isNull(isDefaultIndex) ? null : Boolean.valueOf(cursor.getInt(isDefaultIndex) != 0)));
            }
            return templates;
        } finally {
            cursor.close();
            // Released after the cursor is closed, whether the mapping succeeded or threw.
            this.query.release();
        }
    }
}
