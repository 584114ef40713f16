/*
 * Inserts one unit through the DAO's insertion adapter inside a transaction and returns the row id
 * the insert produced as the Callable's result.
 */
package app.data.dao;

import java.util.concurrent.Callable;

import ru.fennenia.skif.model.UnitFromServer;

public final class UnitInsertAndReturnIdTask implements Callable {
    public final UnitFromServer unit;
    public final UnitDaoImpl dao;

    public UnitInsertAndReturnIdTask(UnitDaoImpl unitDaoImpl, UnitFromServer unitFromServer) {
        this.dao = unitDaoImpl;
        this.unit = unitFromServer;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            long insertAndReturnId = this.dao.insertionAdapter.insertAndReturnId(this.unit);
            this.dao.database.setTransactionSuccessful();
            // The long is boxed to a Long here; the finally block still ends the transaction after
            // the value is chosen, and the transaction commits because it was marked successful.
            return insertAndReturnId;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
