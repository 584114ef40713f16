/*
 * Room DAO for UnitsGroup rows, built on one RoomDatabase. Writes go through the reusable insert
 * adapter and the delete-by-company statement, each wrapped in a Callable that
 * CoroutinesRoom.execute runs as a suspending call. Reads return Flows that re-run their query
 * whenever the UnitsGroup table changes, decoding the JSON in the units column with
 * Converters.fromIdsList. replaceAllForCompany runs its work inside a single withTransaction
 * block, so that work is committed or rolled back as one unit.
 */
package app.data.dao;

import android.database.Cursor;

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
import ru.fennenia.skif.data.database.Converters;
import ru.fennenia.skif.model.IdHolder;
import ru.fennenia.skif.model.UnitsGroup;

public final class UnitsGroupDaoImpl extends UnitsGroupDao {
    public final RoomDatabase database;
    public final UnitsGroupInsertAdapter insertAdapter;
    public final UnitsGroupDeleteByCompanyIdStatement deleteByCompanyIdStatement;

    public UnitsGroupDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new UnitsGroupInsertAdapter(roomDatabase);
        new UnitsGroupDeleteAllStatement(roomDatabase);
        this.deleteByCompanyIdStatement = new UnitsGroupDeleteByCompanyIdStatement(roomDatabase);
    }

    @Override
    public final Object replaceAllForCompany(String str, List<UnitsGroup> list, Continuation<? super Unit> continuation) {
        // The lambda built from this DAO, the company id and the list with kind 1 runs inside one
        // Room transaction, so the other coroutine steps inside it share that transaction.
        return RoomDatabaseKt.withTransaction(this.database, new TemplateDispatchLambda(this, str, list, 1), continuation);
    }

    @Override
    public final Object deleteByCompanyId(String str, Continuation<? super Unit> continuation) {
        // The true flag asks Room to run the callable as part of a transaction.
        return CoroutinesRoom.execute(this.database, true, new UnitsGroupDeleteByCompanyIdCallable(this, str), continuation);
    }

    @Override
    public final Flow<List<UnitsGroup>> observeByCompanyId(String str) {
        // The query object comes from Room's pool; the callable's finalize hands it back once the
        // Flow no longer references it.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM UnitsGroup WHERE companyId = ?", 1);
        roomQuery.bindString(1, str);
        // Passing the table name UnitsGroup makes the Flow emit a fresh list after any write to
        // that table, not only to the matching company's rows.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"UnitsGroup"}, new Callable() {
            public final void finalize() {
                roomQuery.release();
            }

            @Override
            public final Object call() throws Exception {
                // Each emission opens a new cursor and closes it in finally, so an exception while
                // mapping rows does not leak it.
                Cursor cursor = DBUtil.query(UnitsGroupDaoImpl.this.database, roomQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int unitsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "units");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // str is reset on every row, so a NULL units column yields null and never
                        // the previous row's JSON.
                        String str = null;
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String companyId = cursor.isNull(companyIdIndex) ? null : cursor.getString(companyIdIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        if (!cursor.isNull(unitsIndex)) {
                            str = cursor.getString(unitsIndex);
                        }
                        arrayList.add(new UnitsGroup(id, companyId, name, Converters.fromIdsList(str)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public final Flow<UnitsGroup> observeById(String str) {
        // A null id binds SQL NULL, and under '= ?' that matches no row, so the Flow emits null.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM UnitsGroup WHERE id = ?", 1);
        if (str == null) roomQuery.bindNull(1);
        else roomQuery.bindString(1, str);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"UnitsGroup"}, new Callable<UnitsGroup>() {
            @Override
            public final void finalize() {
                roomQuery.release();
            }

            @Override
            public final UnitsGroup call() throws Exception {
                UnitsGroup entt;
                Cursor cursor = DBUtil.query(UnitsGroupDaoImpl.this.database, roomQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int unitsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "units");
                    // Only the first row is mapped; if no row matches, the emitted value is null.
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String companyId = cursor.isNull(companyIdIndex) ? null : cursor.getString(companyIdIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String unitsJson = cursor.isNull(unitsIndex) ? null : cursor.getString(unitsIndex);
                        List<IdHolder> units = Converters.fromIdsList(unitsJson);
                        entt = new UnitsGroup(id, companyId, name, units);
                    } else {
                        entt = null;
                    }
                    return entt;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public final Object insertAll(List<UnitsGroup> list, Continuation<? super Unit> continuation) {
        // The insertion runs through UnitsGroupInsertCallable, so a batch that fails part way is
        // rolled back as a whole.
        return CoroutinesRoom.execute(this.database, true, new UnitsGroupInsertCallable(this, list), continuation);
    }
}
