/*
 * Shared Room statement that prunes old TerminalData rows.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;

import ru.fennenia.skif.data.database.LocalAppDatabase;

public final class TerminalDataPruneStatement extends SharedSQLiteStatement {
    public TerminalDataPruneStatement(LocalAppDatabase localAppDatabase) {
        super(localAppDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Keeps the 20000 newest distinct timestamps. For example, 20005 rows with distinct
        // timestamps lose the 5 oldest, and fewer than 20000 rows lose none.
        return "DELETE FROM TerminalData WHERE timestamp NOT IN (SELECT timestamp FROM TerminalData ORDER BY timestamp DESC LIMIT 20000)";
    }
}
