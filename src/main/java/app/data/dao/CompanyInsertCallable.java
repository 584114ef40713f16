/*
 * Inserts a batch of Company rows through the DAO's insertion adapter in one transaction,
 * returning Unit as a coroutine body.
 */
package app.data.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CompanyInsertCallable implements Callable {
    public final CompanyDaoImpl dao;
    public final List items;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            this.dao.__insertionAdapterOfCompany.insert(this.items);
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs on success or failure; if setTransactionSuccessful was not reached, ending here
            // rolls back the whole batch.
            this.dao.__db.endTransaction();
        }
    }

    public CompanyInsertCallable(CompanyDaoImpl companyDaoImpl, List list) {
        this.dao = companyDaoImpl;
        this.items = list;
    }
}
