/*
 * Gives Room the SQL for a shared statement that removes every command template;
 * CommandTemplateDeleteAllTask borrows it through the DAO.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;

import ru.fennenia.skif.data.database.LocalAppDatabase;

public final class CommandTemplateDeleteAllStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM CommandTemplate";
    }

    public CommandTemplateDeleteAllStatement(LocalAppDatabase localAppDatabase) {
        super(localAppDatabase);
    }
}
