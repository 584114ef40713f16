/*
 * Inserts a list of UnitsGroup rows through the DAO's insertion adapter inside a single
 * transaction, so the batch is stored completely or not at all.
 */
package app.data.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import ru.fennenia.skif.model.UnitsGroup;

public final class UnitsGroupInsertCallable implements Callable {
    public final UnitsGroupDaoImpl dao;
    public final List<UnitsGroup> units;

    public UnitsGroupInsertCallable(UnitsGroupDaoImpl unitsGroupDaoImpl, List<UnitsGroup> list) {
        this.dao = unitsGroupDaoImpl;
        this.units = list;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // Rows whose key already exists replace the stored rows, because the adapter's SQL
            // uses INSERT OR REPLACE.
            this.dao.insertAdapter.insert(this.units);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
