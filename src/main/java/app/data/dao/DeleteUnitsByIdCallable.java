/*
 * Deletes the units of one company whose ids appear in a given list, as a single Room transaction.
 * call builds SQL with one placeholder per id and compiles it on the owning DAO's database. It
 * binds the company id at index 1 and the ids after it, then runs the delete.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteUnitsByIdCallable implements Callable<Unit> {
    public final String $companyId;
    public final List $vsIds;
    public final UnitDaoImpl this$0;

    public DeleteUnitsByIdCallable(UnitDaoImpl unitDaoImpl, List list, String str) {
        this.this$0 = unitDaoImpl;
        this.$vsIds = list;
        this.$companyId = str;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM Unit WHERE companyId = ");
        builder.append("?");
        builder.append(" AND id IN (");
        // With three ids, appendPlaceholders writes "?,?,?", giving "DELETE FROM Unit WHERE
        // companyId = ? AND id IN (?,?,?)".
        int size = this.$vsIds.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        String sql = builder.toString();
        UnitDaoImpl unitDaoImpl = this.this$0;
        // The statement is compiled on every call because the number of placeholders depends on
        // the list size.
        SupportSQLiteStatement statement = unitDaoImpl.database.compileStatement(sql);
        String companyId = this.$companyId;
        if (companyId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, companyId);
        }
        // Id placeholders follow the company id, starting at index 2.
        int i = 2;
        Iterator it = this.$vsIds.iterator();
        while (it.hasNext()) {
            String id = (String) it.next();
            // A null id is bound as NULL. SQL IN never matches NULL, so that entry deletes
            // nothing.
            if (id == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, id);
            }
            i++;
        }
        RoomDatabase roomDatabase = unitDaoImpl.database;
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction in
        // finally rolls the delete back.
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
