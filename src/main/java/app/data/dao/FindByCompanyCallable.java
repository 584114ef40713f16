/*
 * Joins the dao's database with a prepared query in a Callable, so the ReportTemplate lookup runs
 * wherever the caller executes it; call() owns both the cursor and the query and frees them on
 * every path.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import ru.fennenia.skif.model.ReportTemplate;

/**
 * Runs ReportTemplateDaoImpl.findByCompany's query once and maps its first row, or returns null
 * when nothing matches. The query is released after the single read.
 */
public final class FindByCompanyCallable implements Callable<ReportTemplate> {
    public final ReportTemplateDaoImpl dao;
    /**
     * call() releases this query after its read, so each lookup needs a freshly acquired query.
     */
    public final RoomSQLiteQuery query;

    public FindByCompanyCallable(ReportTemplateDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public ReportTemplate call() {
        Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            // Indices are resolved before moveToFirst, so a missing column throws even when no row
            // matches.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int sDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sDefault");
            int sDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sDelete");
            int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            // Only the first row is mapped; any further matches are ignored.
            if (!cursor.moveToFirst()) {
                return null;
            }
            String rowId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
            String companyId = cursor.isNull(companyIdIndex) ? null : cursor.getString(companyIdIndex);
            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
            // SQLite stores booleans as integers: any nonzero value such as 2 reads as true, and
            // NULL stays null rather than false.
            Boolean sDefault = cursor.isNull(sDefaultIndex) ? null : Boolean.valueOf(cursor.getInt(sDefaultIndex) != 0);
            Boolean sDelete = cursor.isNull(sDeleteIndex) ? null : Boolean.valueOf(cursor.getInt(sDeleteIndex) != 0);
            Boolean isDefault = cursor.isNull(isDefaultIndex) ? null : Boolean.valueOf(cursor.getInt(isDefaultIndex) != 0);
            return new ReportTemplate(rowId, companyId, name, sDefault, sDelete, isDefault);
        } finally {
            // This also runs on the null return, so an empty result still frees both.
            cursor.close();
            this.query.release();
        }
    }
}
