/*
 * Room data access object for Command rows, built on a LocalAppDatabase. Suspending operations go
 * through CoroutinesRoom.execute or withTransaction, while deleteById blocks on the caller's
 * thread. Every write runs in a transaction. Shared delete statements are created once in the
 * constructor and are acquired and released on each call. load returns a paging source over a
 * filtered, parameterised query.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ru.fennenia.skif.data.database.LocalAppDatabase;
import ru.fennenia.skif.model.Command;

public final class CommandDao2 extends CommandDaoBase {
    public final RoomDatabase database;
    public final CommandInsertAdapter insertionAdapter;
    public final CommandDeleteByIdStatement deleteStatement;
    public final CommandDeleteByCompanyIdStatement clearStatement;

    public CommandDao2(LocalAppDatabase db) {
        this.database = db;
        this.insertionAdapter = new CommandInsertAdapter(db);
        this.deleteStatement = new CommandDeleteByIdStatement(db);
        new CommandDeleteAllStatement(db);
        this.clearStatement = new CommandDeleteByCompanyIdStatement(db);
    }

    @Override
    public final Object clearAndInsertAll(String str, List<Command> list, Continuation<? super Unit> continuation) {
        // Runs the callback inside one suspending Room transaction, so its work commits or rolls
        // back together. The callback is built from this DAO, the key, the list and the value 1.
        return RoomDatabaseKt.withTransaction(this.database, new DispatchingCallback(this, str, list, 1), continuation);
    }

    @Override
    public final Object getAllByCompanyId(String str, Continuation<? super Unit> continuation) {
        // The true flag makes Room run the callable inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new DeleteByKeyCallable(this, str), continuation);
    }

    @Override
    public final void deleteById(String str) {
        // This is a blocking call, so it must not be made from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // The shared statement is released in finally, so later calls can reuse it even after a
        // failure.
        SupportSQLiteStatement acquire = this.deleteStatement.acquire();
        acquire.bindString(1, str);
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(acquire);
        }
    }

    @Override
    public final Object insert(Command command, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // setTransactionSuccessful is reached only if the insert returns normally. An
                // exception ends the transaction without it, which rolls the insert back.
                CommandDao2.this.database.beginTransaction();
                try {
                    CommandDao2.this.insertionAdapter.insert(command);
                    CommandDao2.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CommandDao2.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insert(List<Command> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertListCallable(this, list), continuation);
    }

    // Searches a company's commands, matching the pattern against several columns.
    @Override
    public final CommandPagingSource load(String str, String str2) {
        // The same pattern fills all four LIKE slots, and the caller supplies any wildcards; for
        // example, "%abc%" matches abc anywhere. A null argument binds NULL, which matches no row.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Command WHERE companyId = ? \n        AND (command  LIKE ?  \n        OR imei  LIKE ? \n        OR status  LIKE ? \n        OR answer  LIKE ?)\n        ORDER BY creted DESC\n        ", 5);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        if (str2 == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, str2);
        }
        if (str2 == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, str2);
        }
        if (str2 == null) {
            acquire.bindNull(5);
        } else {
            acquire.bindString(5, str2);
        }
        return new CommandPagingSource(acquire, this.database, "Command");
    }
}
