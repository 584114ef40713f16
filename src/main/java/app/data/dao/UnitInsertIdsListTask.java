/*
 * Inserts a list of units in one transaction and returns the row ids from the insertion adapter,
 * one for each unit in list order. If any insert throws, all of the inserts are rolled back.
 */
package app.data.dao;

import java.util.List;
import java.util.concurrent.Callable;

import ru.fennenia.skif.model.UnitFromServer;

public final class UnitInsertIdsListTask implements Callable {
    public final List<UnitFromServer> units;
    public final UnitDaoImpl dao;

    public UnitInsertIdsListTask(UnitDaoImpl unitDaoImpl, List<UnitFromServer> list) {
        this.dao = unitDaoImpl;
        this.units = list;
    }

    @Override // java.util.concurrent.Callable
    public final List<Long> call() {
        this.dao.database.beginTransaction();
        try {
            // The ids are captured before the commit; once setTransactionSuccessful has run,
            // endTransaction makes the inserts permanent.
            List<Long> insertAndReturnIdsList = this.dao.insertionAdapter.insertAndReturnIdsList(this.units);
            this.dao.database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
