/*
 * Inserts a list of entities through the insertion adapter of a CommandDao2 inside one
 * transaction, so an exception on any entity rolls back the whole batch.
 */
package app.data.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertListCallable implements Callable {
    public final List entities;
    public final CommandDao2 dao;

    public InsertListCallable(CommandDao2 commandDaoImpl, List list) {
        this.dao = commandDaoImpl;
        this.entities = list;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // The adapter reuses one compiled statement for every entity, binding each entity in
            // turn before executing it.
            this.dao.insertionAdapter.insert(this.entities);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
