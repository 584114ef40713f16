/*
 * Supplies Room's reusable compiled statement that deletes every row of the Command table; it has
 * no placeholders, so callers execute it without binding anything.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;

import ru.fennenia.skif.data.database.LocalAppDatabase;

public final class CommandDeleteAllStatement extends SharedSQLiteStatement {
    public CommandDeleteAllStatement(LocalAppDatabase localAppDatabase) {
        super(localAppDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Command";
    }
}
