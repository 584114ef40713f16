/*
 * Runs a prepared Room query against the DAO's database and turns the first result row, if there
 * is one, into a CachedReport; it returns null when the query yields no rows. The DAO supplies the
 * database and the caller supplies the query. call() closes the cursor and releases the query
 * however it ends, so the query is not usable again after one call. Date columns are read as
 * strings and converted with Converters.toDate.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Date;
import java.util.concurrent.Callable;

import ru.fennenia.skif.data.database.Converters;
import ru.fennenia.skif.model.CachedReport;

public final class CachedReportQueryCallable implements Callable {
    public final CachedReportDaoImpl dao;
    public final RoomSQLiteQuery query;

    public CachedReportQueryCallable(CachedReportDaoImpl cachedReportDaoImpl, RoomSQLiteQuery query) {
        this.dao = cachedReportDaoImpl;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase database = this.dao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        Object report = null;
        // The cursor is not copied into memory (false) and no cancellation signal is passed
        // (null), so it reads straight from the database until closed.
        Cursor cursor = DBUtil.query(database, roomSQLiteQuery, false, null);
        try {
            // Each lookup throws if the result has no column of that name, so the query must
            // select all nine columns, including file_uri and saved_time under those exact names.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int reportNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportName");
            int unitNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unitName");
            int dateFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateFrom");
            int dateToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTo");
            int rawJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rawJson");
            int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
            int fileUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_uri");
            int savedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saved_time");
            // Only the first row is read and any further rows are ignored; with an empty result
            // report stays null.
            if (cursor.moveToFirst()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String reportName = cursor.isNull(reportNameIndex) ? null : cursor.getString(reportNameIndex);
                String unitName = cursor.isNull(unitNameIndex) ? null : cursor.getString(unitNameIndex);
                Date dateFrom = Converters.toDate(cursor.isNull(dateFromIndex) ? null : cursor.getString(dateFromIndex));
                Date dateTo = Converters.toDate(cursor.isNull(dateToIndex) ? null : cursor.getString(dateToIndex));
                // Every column is null-checked before reading, so a NULL reaches the constructor
                // as null. The argument order must match CachedReport's constructor.
                report = new CachedReport(id, reportName, unitName, dateFrom, dateTo, cursor.isNull(rawJsonIndex) ? null : cursor.getString(rawJsonIndex), cursor.isNull(companyIdIndex) ? null : cursor.getString(companyIdIndex), cursor.isNull(fileUriIndex) ? null : cursor.getString(fileUriIndex), Converters.toDate(cursor.isNull(savedTimeIndex) ? null : cursor.getString(savedTimeIndex)));
            }
            return report;
        } finally {
            // The cursor is closed before the query is released, on success and on exception
            // alike.
            cursor.close();
            this.query.release();
        }
    }
}
