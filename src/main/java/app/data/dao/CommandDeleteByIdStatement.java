/*
 * Supplies a reusable Room statement that deletes a single Command row; callers bind the id to its
 * one placeholder before executing it.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;

import ru.fennenia.skif.data.database.LocalAppDatabase;

public final class CommandDeleteByIdStatement extends SharedSQLiteStatement {
    public CommandDeleteByIdStatement(LocalAppDatabase localAppDatabase) {
        super(localAppDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Command WHERE id = ?";
    }
}
