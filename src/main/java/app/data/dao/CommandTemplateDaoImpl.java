/*
 * Implements CommandTemplateDao on a Room database. Bulk insert and full delete run as suspending
 * transactions through small Callable tasks that read this DAO's fields. replaceAll runs its work
 * inside RoomDatabaseKt.withTransaction. The two name filters pass a bound query to paging
 * sources, and the terminal types are exposed as a Flow that refreshes when the table changes.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;
import ru.fennenia.skif.data.database.LocalAppDatabase;

public final class CommandTemplateDaoImpl extends CommandTemplateDao {
    public final RoomDatabase database;
    /**
     * Shared with CommandTemplateInsertAllTask, which inserts the whole list through it.
     */
    public final CommandTemplateInsertAdapter insertAdapter;
    /**
     * Read by CommandTemplateDeleteAllTask, which acquires and releases it around its delete.
     */
    public final CommandTemplateDeleteAllStatement deleteAllStatement;

    public CommandTemplateDaoImpl(LocalAppDatabase localAppDatabase) {
        this.database = localAppDatabase;
        this.insertAdapter = new CommandTemplateInsertAdapter(localAppDatabase);
        this.deleteAllStatement = new CommandTemplateDeleteAllStatement(localAppDatabase);
        new CommandTemplateDeleteByDealerStatement(localAppDatabase);
    }

    @Override
    public final Object insertAll(List list, kotlin.coroutines.Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new CommandTemplateInsertAllTask(this, list), continuation);
    }

    @Override
    public final Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new CommandTemplateDeleteAllTask(this), continuation);
    }

    @Override
    public final Object replaceAll(List list, kotlin.coroutines.Continuation continuation) {
        // withTransaction runs the whole block passed to it in one transaction, so its steps
        // either all succeed or all roll back.
        return RoomDatabaseKt.withTransaction(this.database, new DaoFunctionAdapter(this, list, 0), continuation);
    }

    @Override
    public final CommandTemplatePagingSource filterByName(String name) {
        // The name is bound unchanged, so callers supply any wildcards themselves, such as %abc%
        // to match names containing abc; a null name binds NULL and matches nothing.
        String sql = "SELECT * FROM CommandTemplate WHERE name LIKE ?";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        // The paging source receives the query with its argument already bound and runs it itself.
        return new CommandTemplatePagingSource(query, this.database, "CommandTemplate");
    }

    @Override
    public final CommandTemplateRowsPagingSource filterByNameAndTerminalType(String name, String terminalType) {
        // Both conditions must hold, and terminalType = NULL is never true, so a null terminal
        // type yields no rows.
        final String sql = "SELECT * FROM CommandTemplate WHERE name LIKE ? AND (terminalType = ?)";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        if (terminalType == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, terminalType);
        }
        return new CommandTemplateRowsPagingSource(query, this.database, "CommandTemplate");
    }

    @Override
    public final Flow<List<String>> getDistinctTerminalTypes() {
        final String sql = "SELECT DISTINCT terminalType FROM CommandTemplate";
        // The query takes no arguments, so it is acquired from the pool with zero bind slots.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"CommandTemplate"}, new Callable() {
            @Override // java.util.concurrent.Callable
            public List<String> call() {
                Cursor cursor = DBUtil.query(CommandTemplateDaoImpl.this.database, query, false, null);
                try {
                    ArrayList terminalTypes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column 0 is the only column selected; a NULL terminal type stays a null
                        // element, and DISTINCT keeps at most one of them.
                        terminalTypes.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                    return terminalTypes;
                } finally {
                    cursor.close();
                }
            }

            @Override // java.lang.Object
            public final void finalize() {
                // Released only when the callable is collected, because the flow runs call() again
                // after each change to CommandTemplate.
                query.release();
            }
        });
    }
}
