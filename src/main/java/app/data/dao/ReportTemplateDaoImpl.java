/*
 * Implements the ReportTemplate DAO on Room. Writes go through CoroutinesRoom.execute or a Room
 * transaction, using the insertion adapter and prepared delete statement held in the fields. Reads
 * either run once as a suspend call or come back as Flows that re-query whenever the
 * ReportTemplate table changes. Each read maps rows the same way, turning the integer flag columns
 * sDefault, sDelete and isDefault into nullable Booleans. Queries by company also return templates
 * whose companyId is NULL, so a company sees its own templates together with the global ones.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import ru.fennenia.skif.model.ReportTemplate;

public final class ReportTemplateDaoImpl extends ReportTemplateDao {
    /**
     * The callables in this package reach the database, the insertion adapter and the delete
     * statement through these public fields, so the constructor must set them before any write
     * runs.
     */
    public final RoomDatabase __db;
    public final ReportTemplateInsertionAdapter __insertionAdapterOfReportTemplate;
    public final ReportTemplateDeleteByCompanyStatement __preparedStmtOfDeleteByCompany;

    public ReportTemplateDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfReportTemplate = new ReportTemplateInsertionAdapter(database);
        // the delete-all statement is created but not kept
        new ReportTemplateDeleteAllStatement(database);
        this.__preparedStmtOfDeleteByCompany = new ReportTemplateDeleteByCompanyStatement(database);
    }

    @Override
    public final Object replaceForCompany(String companyId, List<ReportTemplate> list, Continuation<? super Unit> continuation) {
        // The replace step runs inside withTransaction, so whatever the TemplateDispatchLambda
        // does for this company and list commits together or not at all.
        return RoomDatabaseKt.withTransaction(this.__db, new TemplateDispatchLambda(this, companyId, list, 0), continuation);
    }

    @Override
    public final Object deleteByCompany(String companyId, Continuation<? super Unit> continuation) {
        // The true flag marks a write, so Room runs the callable on the dispatcher it keeps for
        // transactions; the callable itself begins and ends the transaction.
        return CoroutinesRoom.execute(this.__db, true, new ReportTemplateDeleteCallable(this, companyId), continuation);
    }

    @Override
    public final Object findByCompany(String companyId, Continuation<? super ReportTemplate> continuation) {
        // Matches the company's templates and the global ones, but LIMIT 1 with no ORDER BY
        // returns just one of them, whichever SQLite reads first. For a null companyId, the bound
        // NULL makes companyId = ? never true, so only a global template can match.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ReportTemplate WHERE companyId = ? OR companyId IS NULL LIMIT 1", 1);
        if (companyId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, companyId);
        }
        // The signal lets cancelling the calling coroutine also cancel the running query.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, signal, new FindByCompanyCallable(this, query), continuation);
    }

    @Override
    public final Flow<List<ReportTemplate>> observeGlobalTemplates() {
        // LIMIT 1 caps each emitted list at one global template, so an empty list means no
        // template has a NULL companyId.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ReportTemplate WHERE companyId IS NULL LIMIT 1", 0);
        // Passing the table name makes Room re-run call and emit a fresh list after each write to
        // ReportTemplate, reusing the same query object every time.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"ReportTemplate"}, new Callable() {
            @Override
            public final Object call() {
                // The false argument skips Room's optional cursor copy; rows are read straight
                // from the cursor, which the finally block closes.
                Cursor cursor = DBUtil.query(ReportTemplateDaoImpl.this.__db, query, false, null);
                try {
                    // Columns are looked up by name once per run, so the mapping does not depend
                    // on the column order of SELECT *; a missing column throws
                    // IllegalArgumentException.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int sDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sDefault");
                    int sDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sDelete");
                    int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String companyId = cursor.isNull(companyIdIndex) ? null : cursor.getString(companyIdIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        Boolean isDefault = null;
                        // SQLite has no boolean type, so each flag is read as an int: NULL becomes
                        // null, 0 becomes false, and any other value, for example 2, becomes true.
                        Integer sDefaultValue = cursor.isNull(sDefaultIndex) ? null : Integer.valueOf(cursor.getInt(sDefaultIndex));
                        Boolean sDefault = sDefaultValue == null ? null : Boolean.valueOf(sDefaultValue.intValue() != 0);
                        Integer sDeleteValue = cursor.isNull(sDeleteIndex) ? null : Integer.valueOf(cursor.getInt(sDeleteIndex));
                        Boolean sDelete = sDeleteValue == null ? null : Boolean.valueOf(sDeleteValue.intValue() != 0);
                        Integer isDefaultValue = cursor.isNull(isDefaultIndex) ? null : Integer.valueOf(cursor.getInt(isDefaultIndex));
                        if (isDefaultValue != null) {
                            isDefault = Boolean.valueOf(isDefaultValue.intValue() != 0);
                        }
                        arrayList.add(new ReportTemplate(id, companyId, name, sDefault, sDelete, isDefault));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            // The query is released only when the callable is garbage-collected, not after each
            // call, because every re-run of the Flow uses the same bound RoomSQLiteQuery.
            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    @Override
    public final Flow<List<ReportTemplate>> observeByCompany(String companyId) {
        // There is no limit here, so a company with three templates when two global templates
        // exist emits a list of five rows.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ReportTemplate WHERE companyId = ? OR companyId IS NULL", 1);
        query.bindString(1, companyId);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"ReportTemplate"}, new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = DBUtil.query(ReportTemplateDaoImpl.this.__db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int sDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sDefault");
                    int sDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sDelete");
                    int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        // Global templates in this result carry a null rowCompanyId, which tells
                        // them apart from the company's own.
                        String rowCompanyId = cursor.isNull(companyIdIndex) ? null : cursor.getString(companyIdIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        Boolean isDefault = null;
                        Integer sDefaultValue = cursor.isNull(sDefaultIndex) ? null : Integer.valueOf(cursor.getInt(sDefaultIndex));
                        Boolean sDefault = sDefaultValue == null ? null : Boolean.valueOf(sDefaultValue.intValue() != 0);
                        Integer sDeleteValue = cursor.isNull(sDeleteIndex) ? null : Integer.valueOf(cursor.getInt(sDeleteIndex));
                        Boolean sDelete = sDeleteValue == null ? null : Boolean.valueOf(sDeleteValue.intValue() != 0);
                        Integer isDefaultValue = cursor.isNull(isDefaultIndex) ? null : Integer.valueOf(cursor.getInt(isDefaultIndex));
                        if (isDefaultValue != null) {
                            isDefault = Boolean.valueOf(isDefaultValue.intValue() != 0);
                        }
                        arrayList.add(new ReportTemplate(id, rowCompanyId, name, sDefault, sDelete, isDefault));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    @Override
    public final Flow<ReportTemplate> observeById(String id) {
        // A null id binds NULL, and since id = NULL is never true in SQL, the Flow then emits only
        // null.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ReportTemplate WHERE id = ?", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"ReportTemplate"}, new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = DBUtil.query(ReportTemplateDaoImpl.this.__db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int sDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sDefault");
                    int sDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sDelete");
                    int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
                    ReportTemplate reportTemplate = null;
                    // Only the first row is mapped; when no template has this id, the Flow emits
                    // null instead of failing.
                    if (cursor.moveToFirst()) {
                        String rowId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String companyId = cursor.isNull(companyIdIndex) ? null : cursor.getString(companyIdIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        Boolean isDefault = null;
                        Integer sDefaultValue = cursor.isNull(sDefaultIndex) ? null : Integer.valueOf(cursor.getInt(sDefaultIndex));
                        Boolean sDefault = sDefaultValue == null ? null : Boolean.valueOf(sDefaultValue.intValue() != 0);
                        Integer sDeleteValue = cursor.isNull(sDeleteIndex) ? null : Integer.valueOf(cursor.getInt(sDeleteIndex));
                        Boolean sDelete = sDeleteValue == null ? null : Boolean.valueOf(sDeleteValue.intValue() != 0);
                        Integer isDefaultValue = cursor.isNull(isDefaultIndex) ? null : Integer.valueOf(cursor.getInt(isDefaultIndex));
                        if (isDefaultValue != null) {
                            isDefault = Boolean.valueOf(isDefaultValue.intValue() != 0);
                        }
                        reportTemplate = new ReportTemplate(rowId, companyId, name, sDefault, sDelete, isDefault);
                    }
                    return reportTemplate;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    @Override
    public final Object insertAll(List list, Continuation continuation) {
        // Runs the insert callable as a write; a template whose key already exists is replaced,
        // because the adapter's SQL is INSERT OR REPLACE.
        return CoroutinesRoom.execute(this.__db, true, new ReportTemplateInsertCallable(this, list), continuation);
    }
}
