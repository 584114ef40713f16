/*
 * Room-backed terminal data DAO. It saves a record, deletes records by IMEI, observes the newest
 * unsent record as a Flow, and pages through every record for an IMEI. Writes go through
 * CoroutinesRoom.execute with an explicit transaction. The observed query goes through createFlow,
 * which reruns it whenever the TerminalData table changes. The insert adapter and the IMEI delete
 * statement are created once in the constructor, over the same database that the queries use.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import ru.fennenia.skif.data.database.LocalAppDatabase;
import ru.fennenia.skif.model.TerminalData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class TerminalDataDaoImpl extends TerminalDao {
    /**
     * The single database shared by every query, write and statement helper in this class.
     */
    public final RoomDatabase database;
    /**
     * A reusable compiled statement: each acquire must be paired with a release.
     */
    public final TerminalDataDeleteByImeiStatement deleteStatement;
    public final TerminalDataInsertAdapter insertAdapter;

    public TerminalDataDaoImpl(LocalAppDatabase localAppDatabase) {
        this.database = localAppDatabase;
        this.insertAdapter = new TerminalDataInsertAdapter(localAppDatabase);
        new TerminalDataDeleteAllStatement(localAppDatabase);
        this.deleteStatement = new TerminalDataDeleteByImeiStatement(localAppDatabase);
        new TerminalDataPruneStatement(localAppDatabase);
    }

    @Override
    public final Object deleteTerminal(final String imei, Continuation<? super Unit> continuation) {
        // The true argument asks Room to run the callable in a transaction context. The Object
        // result is either Unit or the coroutine suspension marker.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public final Unit call() {
                TerminalDataDeleteByImeiStatement terminalDataDeleteByImeiStatement = TerminalDataDaoImpl.this.deleteStatement;
                // acquire hands out the shared compiled statement, and the release in finally
                // returns it for the next call.
                SupportSQLiteStatement statement = terminalDataDeleteByImeiStatement.acquire();
                String imeiValue = imei;
                // A null IMEI is bound as NULL, which "= ?" never matches, so nothing is deleted.
                if (imeiValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, imeiValue);
                }
                RoomDatabase roomDatabase = TerminalDataDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    // The statement is released only after the transaction ends, so it is not
                    // reused while the delete is still open.
                    terminalDataDeleteByImeiStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public final Flow<TerminalData> observeTerminal(String imei) {
        // This picks one row: the newest timestamp among unsent rows (sent IS NULL), with a higher
        // alert winning a tie. For example, rows at timestamp 100 with alert 0 and alert 2 yield
        // the alert 2 row.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TerminalData WHERE imei = ? AND sent IS NULL ORDER BY timestamp DESC, alert DESC LIMIT 1", 1);
        // The parameter is bound once, and each emission of the flow reruns this same bound query.
        query.bindString(1, imei);
        // false means the read runs outside a transaction. The table array makes the flow re-query
        // after any change to TerminalData.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"TerminalData"}, new Callable<TerminalData>() {
            @Override // java.util.concurrent.Callable
            public final TerminalData call() {
                RoomDatabase roomDatabase = TerminalDataDaoImpl.this.database;
                RoomSQLiteQuery roomSQLiteQuery = query;
                // The false argument stops DBUtil from copying the cursor, and the null means
                // there is no cancellation signal.
                Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
                try {
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int imeiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imei");
                    int latIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
                    int lonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lon");
                    int batteryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "battery");
                    int headingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heading");
                    int accuracyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accuracy");
                    int speedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speed");
                    int isOnlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOnline");
                    int alertIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alert");
                    int sentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sent");
                    int sendingFailedCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendingFailedCount");
                    // If no row matches, the flow emits null.
                    TerminalData terminalData = null;
                    Boolean isOnline = null;
                    if (cursor.moveToFirst()) {
                        // timestamp is read as a primitive long with no null check, unlike every
                        // other column here.
                        long timestamp = cursor.getLong(timestampIndex);
                        Long imeiValue = cursor.isNull(imeiIndex) ? null : Long.valueOf(cursor.getLong(imeiIndex));
                        Double lat = cursor.isNull(latIndex) ? null : Double.valueOf(cursor.getDouble(latIndex));
                        Double lon = cursor.isNull(lonIndex) ? null : Double.valueOf(cursor.getDouble(lonIndex));
                        Integer battery = cursor.isNull(batteryIndex) ? null : Integer.valueOf(cursor.getInt(batteryIndex));
                        Float heading = cursor.isNull(headingIndex) ? null : Float.valueOf(cursor.getFloat(headingIndex));
                        Float accuracy = cursor.isNull(accuracyIndex) ? null : Float.valueOf(cursor.getFloat(accuracyIndex));
                        Float speed = cursor.isNull(speedIndex) ? null : Float.valueOf(cursor.getFloat(speedIndex));
                        // A stored 0 gives false and any other value gives true. NULL leaves
                        // isOnline null.
                        Integer isOnlineValue = cursor.isNull(isOnlineIndex) ? null : Integer.valueOf(cursor.getInt(isOnlineIndex));
                        if (isOnlineValue != null) {
                            isOnline = Boolean.valueOf(isOnlineValue.intValue() != 0);
                        }
                        terminalData = new TerminalData(timestamp, imeiValue, lat, lon, battery, heading, accuracy, speed, isOnline, cursor.isNull(alertIndex) ? null : Integer.valueOf(cursor.getInt(alertIndex)), cursor.isNull(sentIndex) ? null : Long.valueOf(cursor.getLong(sentIndex)), cursor.isNull(sendingFailedCountIndex) ? null : Integer.valueOf(cursor.getInt(sendingFailedCountIndex)));
                    }
                    return terminalData;
                } finally {
                    // The cursor is closed even when reading a column throws.
                    cursor.close();
                }
            }

            // The query must outlive every rerun of the flow, so it goes back to Room's pool only
            // when this callable is garbage collected.
            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    @Override
    public final Object saveTerminal(final TerminalData terminalData, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public final Unit call() {
                RoomDatabase roomDatabase = TerminalDataDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    // The whole insert sits inside the transaction, so a failure is rolled back by
                    // endTransaction.
                    TerminalDataDaoImpl.this.insertAdapter.insert(terminalData);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final TerminalDataPagingSource terminalQueries(String imei) {
        // Unlike the observed query, this one includes sent and unsent records, newest first. The
        // paging base adds LIMIT and OFFSET per page.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TerminalData WHERE imei = ? ORDER BY timestamp DESC", 1);
        query.bindString(1, imei);
        // Passing "TerminalData" ties the paging source's invalidation to writes on that table.
        return new TerminalDataPagingSource(query, this.database, "TerminalData");
    }
}
