/*
 * Supplies a reusable Room statement that deletes the Command rows of one company; callers bind
 * the company id to its single placeholder before executing it.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;

import ru.fennenia.skif.data.database.LocalAppDatabase;

public final class CommandDeleteByCompanyIdStatement extends SharedSQLiteStatement {
    public CommandDeleteByCompanyIdStatement(LocalAppDatabase localAppDatabase) {
        super(localAppDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Command WHERE companyId = ?";
    }
}
