/*
 * Supplies a reusable Room statement that deletes the TerminalData rows of one device; callers
 * bind the imei to its single placeholder.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;

import ru.fennenia.skif.data.database.LocalAppDatabase;

public final class TerminalDataDeleteByImeiStatement extends SharedSQLiteStatement {
    public TerminalDataDeleteByImeiStatement(LocalAppDatabase localAppDatabase) {
        super(localAppDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM TerminalData WHERE imei = ?";
    }
}
