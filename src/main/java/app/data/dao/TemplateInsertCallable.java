/*
 * Inserts a list of templates in one explicit transaction through the DAO's insert adapter,
 * returning Unit when the transaction commits.
 */
package app.data.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TemplateInsertCallable implements Callable<Unit> {
    public final TemplateDaoImpl dao;
    public final List templates;

    public TemplateInsertCallable(TemplateDaoImpl dao, List templates) {
        this.dao = dao;
        this.templates = templates;
    }

    @Override
    public Unit call() {
        dao.database.beginTransaction();
        try {
            dao.insertAdapter.insert(templates);
            // Only reached when every insert succeeded; if any row throws, endTransaction rolls
            // the whole batch back, and an empty list commits with no rows written.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }

    }
}
