/*
 * Inserts a whole list of command templates in one transaction through the DAO's insert adapter,
 * so either every row is written or, if any insert throws, none is.
 */
package app.data.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import ru.fennenia.skif.model.CommandTemplate;

public final class CommandTemplateInsertAllTask implements Callable {
    public final List<CommandTemplate> list;
    public final CommandTemplateDaoImpl dao;

    public CommandTemplateInsertAllTask(CommandTemplateDaoImpl commandTemplateDaoImpl, List<CommandTemplate> list) {
        this.dao = commandTemplateDaoImpl;
        this.list = list;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        this.dao.database.beginTransaction();
        try {
            // Each element goes through the same insert-or-replace statement; an empty list just
            // commits an empty transaction.
            this.dao.insertAdapter.insert(this.list);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
