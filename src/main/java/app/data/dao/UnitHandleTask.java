/*
 * Passes one unit to the DAO's updateIgnoreAdapter inside its own transaction and returns Unit
 * once the transaction has committed.
 */
package app.data.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;
import ru.fennenia.skif.model.UnitFromServer;

public final class UnitHandleTask implements Callable {
    public final UnitFromServer unit;
    public final UnitDaoImpl dao;

    public UnitHandleTask(UnitDaoImpl unitDaoImpl, UnitFromServer unitFromServer) {
        this.dao = unitDaoImpl;
        this.unit = unitFromServer;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // An exception skips setTransactionSuccessful, so endTransaction in finally rolls the
            // change back.
            this.dao.updateIgnoreAdapter.handle(this.unit);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
