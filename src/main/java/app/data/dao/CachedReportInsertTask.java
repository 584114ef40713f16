/*
 * Wraps a single CachedReport write in a transaction: the DAO's insert adapter runs the
 * insert-or-replace, and the transaction commits only if it returns without throwing.
 */
package app.data.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;
import ru.fennenia.skif.model.CachedReport;

public final class CachedReportInsertTask implements Callable {
    public final CachedReport report;
    public final CachedReportDaoImpl dao;

    public CachedReportInsertTask(CachedReportDaoImpl cachedReportDaoImpl, CachedReport cachedReport) {
        this.dao = cachedReportDaoImpl;
        this.report = cachedReport;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // An exception skips setTransactionSuccessful, so endTransaction in finally rolls the
            // write back.
            this.dao.insertAdapter.insert(this.report);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
