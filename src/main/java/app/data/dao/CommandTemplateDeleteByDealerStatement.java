/*
 * Gives Room the SQL for a shared statement that deletes all command templates whose dealerId
 * equals the value bound at index 1.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;

import ru.fennenia.skif.data.database.LocalAppDatabase;

public final class CommandTemplateDeleteByDealerStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM CommandTemplate WHERE dealerId = ?";
    }

    public CommandTemplateDeleteByDealerStatement(LocalAppDatabase localAppDatabase) {
        super(localAppDatabase);
    }
}
