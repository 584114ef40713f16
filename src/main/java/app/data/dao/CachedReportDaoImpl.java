/*
 * Implements ReportDao on a Room database for the CachedReport table. Writes and deletes run as
 * suspending transactions through CoroutinesRoom.execute, and each one hands its work to a small
 * Callable task object that holds this DAO. getReports returns a Flow that runs its query again
 * whenever the table changes. The task classes reach the insert adapter, the delete-by-id
 * statement and the database through the public fields of this instance. Each task therefore opens
 * its transaction on the same database the adapters were built with.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import ru.fennenia.skif.data.database.Converters;
import ru.fennenia.skif.model.CachedReport;

public final class CachedReportDaoImpl implements ReportDao {
    /**
     * Read directly by the task classes, which begin and end transactions on it, so it must be the
     * same database the adapter and statements below were built with.
     */
    public final RoomDatabase database;
    public final CachedReportInsertAdapter insertAdapter;
    public final CachedReportDeleteByIdStatement deleteByIdStatement;

    public CachedReportDaoImpl(RoomDatabase database) {
        this.database = database;
        // Built once and reused: CachedReportInsertTask calls insert on this field for every
        // upsert.
        this.insertAdapter = new CachedReportInsertAdapter(database);
        this.deleteByIdStatement = new CachedReportDeleteByIdStatement(database);
        new CachedReportDeleteAllStatement(database);
        new CachedReportDeleteByCompanyStatement(database);
    }

    @Override
    public Object upsert(CachedReport report, Continuation<? super Unit> continuation) {
        // The true flag runs the task as a transaction on Room's executor; the task also begins
        // and commits its own transaction, so a failure inside leaves the table unchanged.
        return CoroutinesRoom.execute(this.database, true, new CachedReportInsertTask(this, report), continuation);
    }

    @Override
    public Flow<List<CachedReport>> getReports(String companyId) {
        final String sql = "SELECT * FROM CachedReport WHERE companyId = ?";
        // Pooled query with one argument slot; it is not released after the first run because the
        // flow calls call() again on every change, so it is released only in finalize below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindString(1, companyId);
        // Room observes the CachedReport table and runs call() again whenever a write invalidates
        // it, emitting a fresh list each time.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"CachedReport"}, new Callable() {
            @Override // java.util.concurrent.Callable
            public final List<CachedReport> call() {
                Cursor cursor = DBUtil.query(CachedReportDaoImpl.this.database, query, false, null);
                try {
                    // Indexes are looked up by name on each run, and a missing column makes
                    // getColumnIndexOrThrow throw instead of reading the wrong field; file_uri and
                    // saved_time match the column names the insert adapter writes.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int reportNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportName");
                    int unitNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unitName");
                    int dateFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateFrom");
                    int dateToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTo");
                    int rawJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rawJson");
                    int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
                    int fileUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_uri");
                    int savedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saved_time");
                    // Sized to the row count so the list does not grow while it is filled.
                    ArrayList reports = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String reportName = cursor.isNull(reportNameIndex) ? null : cursor.getString(reportNameIndex);
                        String unitName = cursor.isNull(unitNameIndex) ? null : cursor.getString(unitNameIndex);
                        // A nullable column reads as null when it holds SQL NULL; the three date
                        // columns go through Converters.toDate as text, null included, and the
                        // nine values follow the constructor's parameter order.
                        reports.add(new CachedReport(id, reportName, unitName, Converters.toDate(cursor.isNull(dateFromIndex) ? null : cursor.getString(dateFromIndex)), Converters.toDate(cursor.isNull(dateToIndex) ? null : cursor.getString(dateToIndex)), cursor.isNull(rawJsonIndex) ? null : cursor.getString(rawJsonIndex), cursor.isNull(companyIdIndex) ? null : cursor.getString(companyIdIndex), cursor.isNull(fileUriIndex) ? null : cursor.getString(fileUriIndex), Converters.toDate(cursor.isNull(savedTimeIndex) ? null : cursor.getString(savedTimeIndex))));
                    }
                    return reports;
                } finally {
                    cursor.close();
                }
            }

            @Override // java.lang.Object
            public final void finalize() {
                // Returns the pooled query only when the callable itself is collected, since the
                // flow may keep calling it until then.
                query.release();
            }
        });
    }

    @Override
    public Object getReport(String id, Continuation<? super CachedReport> continuation) {
        final String sql = "SELECT * FROM CachedReport WHERE id = ?";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        // A null id is bound as SQL NULL, and id = NULL is never true in SQL, so the lookup then
        // matches no row.
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        // Read-only (false) and given a cancellation signal, so cancelling the calling coroutine
        // can also cancel the running query.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new CachedReportQueryCallable(this, query), continuation);
    }

    @Override
    public Object deleteReport(String id, Continuation<? super Unit> continuation) {
        // The id is bound inside the task when it runs, so a null id reaches the delete as SQL
        // NULL and removes nothing.
        return CoroutinesRoom.execute(this.database, true, new CachedReportDeleteByIdTask(this, id), continuation);
    }
}
