/*
 * Inserts a list of templates through the DAO's insertion adapter in one transaction and returns
 * Unit for the coroutine wrapper that runs it.
 */
package app.data.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ReportTemplateInsertCallable implements Callable {
    public final ReportTemplateDaoImpl dao;
    public final List items;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            this.dao.__insertionAdapterOfReportTemplate.insert(this.items);
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // If setTransactionSuccessful was not reached, ending here rolls back every template
            // in the batch.
            this.dao.__db.endTransaction();
        }
    }

    public ReportTemplateInsertCallable(ReportTemplateDaoImpl reportTemplateDaoImpl, List list) {
        this.dao = reportTemplateDaoImpl;
        this.items = list;
    }
}
