/*
 * Passes a whole list of units to the DAO's updateAbortAdapter inside one transaction and commits
 * only if handleMultiple returns normally.
 */
package app.data.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import ru.fennenia.skif.model.UnitFromServer;

public final class UnitHandleMultipleTask implements Callable {
    public final List<UnitFromServer> units;
    public final UnitDaoImpl dao;

    public UnitHandleMultipleTask(UnitDaoImpl unitDaoImpl, ArrayList<UnitFromServer> arrayList) {
        this.dao = unitDaoImpl;
        this.units = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // If handling any unit throws, the transaction is never marked successful, and
            // endTransaction also rolls back the units already handled.
            this.dao.updateAbortAdapter.handleMultiple(this.units);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
