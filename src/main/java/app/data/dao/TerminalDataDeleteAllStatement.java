/*
 * Supplies a reusable Room statement that removes every TerminalData row; it has no parameters to
 * bind.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;

import ru.fennenia.skif.data.database.LocalAppDatabase;

public final class TerminalDataDeleteAllStatement extends SharedSQLiteStatement {
    public TerminalDataDeleteAllStatement(LocalAppDatabase localAppDatabase) {
        super(localAppDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM TerminalData";
    }
}
