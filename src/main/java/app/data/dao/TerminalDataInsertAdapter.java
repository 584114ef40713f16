/*
 * Binds TerminalData rows to an INSERT OR REPLACE statement for Room's bulk insert. Each nullable
 * field is bound as NULL or as its numeric value, and the placeholder positions follow the column
 * list in createQuery, so a new row with an existing key replaces the stored row.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import ru.fennenia.skif.data.database.LocalAppDatabase;
import ru.fennenia.skif.model.TerminalData;

public final class TerminalDataInsertAdapter extends EntityInsertionAdapter {
    public TerminalDataInsertAdapter(LocalAppDatabase localAppDatabase) {
        super(localAppDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object obj) {
        TerminalData entt = (TerminalData) obj;
        // The timestamp is bound without a null check, so it always receives a value.
        stmt.bindLong(1, entt.getTimestamp());
        if (entt.getImei() == null) stmt.bindNull(2);
        else stmt.bindLong(2, entt.getImei().longValue());
        if (entt.getLat() == null) stmt.bindNull(3);
        else stmt.bindDouble(3, entt.getLat().doubleValue());
        if (entt.getLon() == null) stmt.bindNull(4);
        else stmt.bindDouble(4, entt.getLon().doubleValue());
        if (entt.getBattery() == null) stmt.bindNull(5);
        else stmt.bindLong(5, entt.getBattery().intValue());
        // Float values are widened to double because SQLite has only one REAL binding; for
        // example, 1.5f is stored as 1.5.
        if (entt.getHeading() == null) stmt.bindNull(6);
        else stmt.bindDouble(6, entt.getHeading().floatValue());
        if (entt.getAccuracy() == null) stmt.bindNull(7);
        else stmt.bindDouble(7, entt.getAccuracy().floatValue());
        if (entt.getSpeed() == null) stmt.bindNull(8);
        else stmt.bindDouble(8, entt.getSpeed().floatValue());
        Boolean isOnline = entt.isOnline();
        // isOnline is stored as 1 or 0 and null stays NULL, matching the nonzero check used when
        // the rows are read back.
        Integer isOnlineInt = isOnline == null ? null : Integer.valueOf(entt.isOnline().booleanValue() ? 1 : 0);
        if (isOnlineInt == null) stmt.bindNull(9);
        else stmt.bindLong(9, isOnlineInt.intValue());
        if (entt.getAlert() == null) stmt.bindNull(10);
        else stmt.bindLong(10, entt.getAlert().intValue());
        if (entt.getSent() == null) stmt.bindNull(11);
        else stmt.bindLong(11, entt.getSent().longValue());
        if (entt.getSendingFailedCount() == null) stmt.bindNull(12);
        else stmt.bindLong(12, entt.getSendingFailedCount().intValue());
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `TerminalData` (`timestamp`,`imei`,`lat`,`lon`,`battery`,`heading`,`accuracy`,`speed`,`isOnline`,`alert`,`sent`,`sendingFailedCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
